/*
 * Returns the calendar date before today in the device's default time zone, as ISO yyyy-MM-dd
 * text.
 */
package com.fenronor.jedai.extension.sim_detection.util

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateUtils {
    fun getYesterdayDate(): String {
        return Instant.now()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .minusDays(1)
            .format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
