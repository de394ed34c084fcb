/*
 * Holds one brand's geofence data, parsed from a delimited string: an id, a list of daily visit
 * durations and an optional last-entered timestamp. parse splits twice on separators produced by
 * decode. decode XORs each character with step times its position and a fixed key, under
 * XorCipherState's lock.
 */
package com.fenronor.jedai.core.internal

import android.view.KeyEvent
import android.view.ViewConfiguration

internal data class BrandGeofencePayloadModel(
    val brandId: String,
    val dailyVisitsDurations: List<Int>,
    val lastEnteredTimestamp: Long?,
) {
    override fun toString(): String =
        "BrandGeofencePayloadModel(brandId=$brandId, dailyVisitsDurations=$dailyVisitsDurations, lastEnteredTimestamp=$lastEnteredTimestamp"

    companion object {
        private const val XOR_KEY = -4205025803380290631L

        // Decodes an obfuscated string; the shared state is guarded by its lock.
        private fun decode(encoded: String, step: Int): String {
            val source = encoded.toCharArray()
            // The step and the index live in XorCipherState, so the lock keeps callers from
            // overwriting each other's values.
            return synchronized(XorCipherState.lock) {
                XorCipherState.step = step
                val result = CharArray(source.size)
                XorCipherState.index = 0
                while (XorCipherState.index < source.size) {
                    val position = XorCipherState.index
                    result[position] =
                        ((source[position].code xor XorCipherState.step * position).toLong() xor XOR_KEY).toInt().toChar()
                    XorCipherState.index++
                }
                String(result)
            }
        }

        /**
         * Fewer than two fields throws IndexOutOfBoundsException, and non-numeric numbers throw
         * NumberFormatException; any fields after the third are ignored.
         */
        fun parse(payload: String): BrandGeofencePayloadModel {
            val parts = payload.split(decode("", KeyEvent.normalizeMetaState(0) + 10061).intern())
            val brandId = parts[0]
            val durations = parts[1].split(
                decode("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46549).intern()
            ).map { it.toInt() }
            // A missing third field gives a null timestamp.
            val lastEnteredTimestamp = if (parts.size > 2) parts[2].toLong() else null
            return BrandGeofencePayloadModel(brandId, durations, lastEnteredTimestamp)
        }
    }
}
