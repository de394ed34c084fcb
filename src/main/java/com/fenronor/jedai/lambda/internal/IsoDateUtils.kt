/*
 * Replaces the trailing Z of an ISO-8601 timestamp string with the numeric offset that a time zone
 * has at a given instant.
 */
package com.fenronor.jedai.lambda.internal

import java.util.TimeZone
import kotlin.math.abs

internal object IsoDateUtils {
    fun replaceZuluWithOffset(inputDate: String, timeZone: TimeZone, timeInMs: Long): String {
        // An empty input throws NoSuchElementException from last(), not the
        // IllegalArgumentException below.
        if (inputDate.last() != 'Z') {
            throw IllegalArgumentException("You must Include Z in the date format")
        }
        // The offset is taken at timeInMs, so daylight saving time for that instant is included.
        val offsetInSec = timeZone.getOffset(timeInMs) / 1000
        val signString = if (offsetInSec >= 0) "+" else "-"
        val hrsOffset = abs(offsetInSec / 3600)
        // Both parts use abs, so the sign appears only once. An offset of -12600 s gives hours 3
        // and minutes 30, rendered -03:30, and +19800 s gives +05:30.
        val minutesOffset = abs(offsetInSec % 3600 / 60)
        val offset =
            "$signString${if (hrsOffset > 9) "$hrsOffset:" else "0$hrsOffset:"}${if (minutesOffset > 9) "$minutesOffset" else "0$minutesOffset"}"
        return inputDate.substring(0, inputDate.length - 1) + offset
    }
}
