/*
 * Holds on/off switches for each signal the SDK may collect or feature it may enable, decoded by
 * kotlinx.serialization. Every switch defaults to true, so a key missing from the JSON grants that
 * access. mergeWith combines two configurations so the stricter one wins for each switch.
 */
package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

private const val SIGNAL_MOTION_AND_ACTIVITY = "signalsAccessMotion"
private const val SIGNAL_WIFI_DATA = "signalsAccessWifi"
private const val SIGNAL_ISP_EXT_IP = "signalsAccessIspExtIP"
private const val SIGNAL_LOCATION_DATA = "signalsAccessLocation"
private const val SIGNAL_BT_DATA = "signalsAccessBluetooth"
private const val SIGNAL_LAN_DATA = "signalsAccessLan"
private const val SIGNAL_MODELS = "enableDownloadableModels"
private const val SIGNAL_INSTALLED_APPS = "signalsAccessInstalledApps"
private const val SIGNAL_TRACEROUTE = "signalsAccessTraceroute"
private const val SIGNAL_CAMPAIGNS = "enableCampaigns"
private const val SIGNAL_REPORTS = "enableReports"

/**
 * Only signalAccessIPBasedExtIp has a JSON key that differs from its property name; it is read and
 * written as "signalsAccessIspExtIP".
 */
@Serializable
data class ControlAccess(
    val signalsAccessInstalledApps: Boolean = true,
    val signalsAccessLocation: Boolean = true,
    val signalsAccessMotion: Boolean = true,
    val signalsAccessBluetooth: Boolean = true,
    val signalsAccessWifi: Boolean = true,
    val signalsAccessLan: Boolean = true,
    val signalsAccessTraceroute: Boolean = true,
    @SerialName("signalsAccessIspExtIP") val signalAccessIPBasedExtIp: Boolean = true,
    val enableCampaigns: Boolean = true,
    val enableDownloadableModels: Boolean = true,
    val enableReports: Boolean = true
) {
    // An access is granted only if both configurations grant it.
    fun mergeWith(other: ControlAccess): ControlAccess {
        // copy is called with positional arguments, so they must follow the constructor's
        // parameter order; adding or reordering a property means updating this list. For example,
        // signalsAccessWifi true here and false in other gives false.
        return copy(
            signalsAccessInstalledApps && other.signalsAccessInstalledApps,
            signalsAccessLocation && other.signalsAccessLocation,
            signalsAccessMotion && other.signalsAccessMotion,
            signalsAccessBluetooth && other.signalsAccessBluetooth,
            signalsAccessWifi && other.signalsAccessWifi,
            signalsAccessLan && other.signalsAccessLan,
            signalsAccessTraceroute && other.signalsAccessTraceroute,
            signalAccessIPBasedExtIp && other.signalAccessIPBasedExtIp,
            enableCampaigns && other.enableCampaigns,
            enableDownloadableModels && other.enableDownloadableModels,
            enableReports && other.enableReports,
        )
    }
}
