/*
 * Parses a date string by trimming it and splitting it on a separator that decodeString builds.
 * The pieces go into a DateString as year, month, day and date type, and any missing piece is
 * null. Blank input throws IllegalStateException. decodeString is serialized on
 * XorDecodeState.lock because its loop index and position are shared fields.
 */
package com.fenronor.jedai.core.internal

import android.os.SystemClock
import android.view.ViewConfiguration

object DateStringParser {
    private val key =  -1637870290334396084.toLong()
    /**
     * Extract the individual pieces (year,month,day) making up the date string.
     *
     * @param dateStr the string to parse.
     * @return the extracted information
     * @throws IllegalStateException if can't extract the necessary information
     */
    @JvmStatic
    @Throws(IllegalStateException::class)
    fun parse(dateStr: String): DateString {

        if (dateStr.isBlank()) {
            // isBlank catches empty and whitespace-only input before trim and split run.
            throw IllegalStateException("".decodeString(SystemClock.elapsedRealtime().compareTo(0L) - 1).intern())
        }

        val dateArray = dateStr.trim().split("".decodeString(ViewConfiguration.getKeyRepeatTimeout() shr 16).intern())
        if (dateArray.isEmpty()) {
            throw IllegalStateException("".decodeString(ViewConfiguration.getEdgeSlop() shr 16).intern())
        }
        // Split returns at least one element, so the year is read directly. getOrNull turns each
        // absent piece into null: with three pieces, the date type is null.
        val yearStr = dateArray[YEAR_INDEX]
        val monthStr = dateArray.getOrNull(MONTH_INDEX)
        val dayStr = dateArray.getOrNull(DAY_INDEX)
        val dateTypeStr = dateArray.getOrNull(DATE_TYPE_INDEX)
        return DateString(yearStr, monthStr, dayStr, dateTypeStr)
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private fun String.decodeString(offset: Int): String {
        val chars = toCharArray()
        return synchronized(XorDecodeState.lock) {
            // Only the array that prepare returns is used. Its first four chars act as the key
            // slots and are dropped from the result.
            val decoded = XorDecodeState.prepare(key, chars, offset)
            XorDecodeState.index = 4
            while (XorDecodeState.index < decoded.size) {
                val index = XorDecodeState.index
                val position = index - 4
                XorDecodeState.position = position
                // Each char from index 4 on is XORed with key slot index%4 and with position times
                // key, and the result is truncated to 16 bits.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                    position * key).toInt().toChar()
                XorDecodeState.index = index + 1
            }
            String(decoded, 4, decoded.size - 4)
        }
    }
}

private const val YEAR_INDEX = 0
private const val MONTH_INDEX = 1
private const val DAY_INDEX = 2
private const val DATE_TYPE_INDEX = 3
