/*
 * Holds visit data for one key: a list of daily visit figures and an optional last-entered
 * timestamp, with equality and hashing over all three fields. fromString splits a string into
 * top-level parts, then splits the second part into integers. Both separators come from a private
 * XOR decoder, guarded by XorDecodeState's lock. The third part is optional and becomes null when
 * it is absent.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration

internal class UidGeofenceModel(val key: String, val dailyVisits: List<Int>, val lastEntered: Long?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UidGeofenceModel) return false
        if (key != other.key) return false
        if (dailyVisits != other.dailyVisits) return false
        if (lastEntered != other.lastEntered) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + dailyVisits.hashCode()
        // A null lastEntered hashes as 0, which fits equals treating two nulls as equal.
        result = 31 * result + (lastEntered?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "PoiGeofencePayloadModel(type=$key, dailyVisitsDuration=$dailyVisits, lastEnteredTimestamp=$lastEntered)"

    companion object {
        @JvmStatic
        fun fromString(string: String): UidGeofenceModel {
            val parts = string.split(decode("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22091).intern())
            // At least two parts are required, or parts[1] throws IndexOutOfBoundsException; parts
            // beyond index 2 are ignored.
            val key = parts[0]
            // toInt throws NumberFormatException on any piece that is not a decimal int, including
            // an empty one.
            val dailyVisitsDuration = parts[1].split(decode("", (ViewConfiguration.getScrollBarSize() shr 8) + 62981).intern()).map { it.toInt() }
            val lastEnteredTimestamp = if (parts.size > 2) parts[2].toLong() else null
            return UidGeofenceModel(key, dailyVisitsDuration, lastEnteredTimestamp)
        }

        private val keyA = -7968083668345979671L

        // XOR-decodes an embedded string using the given multiplier and keyA.
        private fun decode(source: String, multiplier: Int): String {
            val sourceChars = source.toCharArray()
            return synchronized(XorDecodeState.lock) {
                // The multiplier is stored in shared state, so the lock has to cover both its
                // store and its use in the loop.
                XorDecodeState.multiplier = multiplier
                val answer = CharArray(sourceChars.size)
                XorDecodeState.position = 0
                while (XorDecodeState.position < sourceChars.size) {
                    val pos = XorDecodeState.position
                    // The Long result is cut to 16 bits by toInt().toChar(), so only the low 16
                    // bits of keyA and of multiplier * pos affect each char.
                    answer[pos] = (sourceChars[pos].code.toLong() xor (XorDecodeState.multiplier * pos).toLong() xor keyA).toInt().toChar()
                    XorDecodeState.position++
                }
                String(answer)
            }
        }
    }
}
