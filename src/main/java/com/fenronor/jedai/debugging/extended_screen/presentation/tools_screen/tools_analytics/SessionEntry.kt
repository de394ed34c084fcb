/*
 * Holds one operator session with a millisecond timestamp and a time-zone ID, and formats that
 * instant in that zone on demand.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal data class SessionEntry(
    val operator: String,
    val timestamp: Long,
    val timezone: String
) {
    /**
     * Built once on first read as 24-hour yyyy-MM-dd HH:mm:ss; it is left out of equals and
     * hashCode, and ZoneId.of throws for an invalid zone ID.
     */
    val humanReadable: String by lazy {
        val instant = Instant.ofEpochMilli(timestamp)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val zoneId = ZoneId.of(timezone)
        instant.atZone(zoneId).format(formatter)
    }
}
