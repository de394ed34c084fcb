/*
 * Immutable snapshot of a Wi-Fi connection's SSID, BSSID and IP address, all kept as strings, with
 * a custom toString.
 */
package com.fenronor.jedai.core.internal

internal data class WifiInfoModel(
    val ssid: String,
    val bssid: String,
    val ipAddress: String,
) {
    override fun toString(): String = "WifiInfoModel(ssid=$ssid, bssid=$bssid, ipAddress=$ipAddress"
}
