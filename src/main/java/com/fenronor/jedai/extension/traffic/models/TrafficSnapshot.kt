/*
 * Point-in-time counters for bytes, connected time and session counts per network, stamped with
 * time and zone.
 */
package com.fenronor.jedai.extension.traffic.models

import java.text.SimpleDateFormat
import java.util.Locale

data class TrafficSnapshot(
    val receivedWifiBytes: Long,
    val sentWifiBytes: Long,
    val receivedMobileBytes: Long,
    val sentMobileBytes: Long,
    val wifiConnectedMillis: Long,
    val mobileConnectedMillis: Long,
    val wifiSessionCount: Long,
    val mobileSessionCount: Long,
    val timestamp: Long,
    val timezone: String
) {
    override fun toString(): String {
        // The Long timestamp is formatted as epoch milliseconds, in the JVM default zone rather
        // than the stored timezone. trimIndent strips the shared indentation, leaving four
        // comma-separated lines.
        val dateFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return """
            ${dateFormater.format(timestamp)},
            $receivedWifiBytes, $sentWifiBytes, $receivedMobileBytes, $sentMobileBytes,
            $wifiConnectedMillis, $mobileConnectedMillis, $wifiSessionCount, $mobileSessionCount,
            $timestamp $timezone
        """.trimIndent()
    }
}
