/*
 * Holds the SDK's settings as a serializable value in which every property has a default, so a
 * partial or empty JSON object still decodes. toExternalPolicy reads only the signal-access flags,
 * three feature flags and the net-provider settings, and packs them into an ExternalPolicy; the
 * remaining properties are not part of that policy.
 */
package com.fenronor.jedai.fenronor_api.model

import androidx.annotation.Keep

import com.fenronor.jedai.common.config.ControlAccess
import com.fenronor.jedai.common.config.ExternalPolicy
import com.fenronor.jedai.common.config.JedAISDKConfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FenronorConfig(
    val notificationChannelId: String? = null,
    val enableAudienceAnalytics: Boolean = false,
    val jedaiAutoEnabled: Boolean = true,
    val remoteNotificationEnabled: Boolean = false,

    @SerialName("enableVehicleHighAccuracy") val vehicleHighAccuracy: Boolean = false,
    val inVehicleLocationRateSec: Long = 30L,

    val signalsAccessLocation: Boolean = true,
    val signalsAccessBluetooth: Boolean = true,
    val signalsAccessInstalledApps: Boolean = true,
    val signalsAccessMotion: Boolean = true,
    val signalsAccessWifi: Boolean = true,
    val signalsAccessLan: Boolean = true,
    val signalsAccessTraceroute: Boolean = true,

    val netProviderResolution: Boolean = false,
    val netProviderGeoAwareResolution: Boolean = false,
    val netProviderUrl: String? = null,

    val enableCampaigns: Boolean = true,
    val enableDownloadableModels: Boolean = true,
    val enableReports: Boolean = true,
    val configurePoi: Boolean = true,
    val enableInternalLog: Boolean = true,

    val clientName: String? = null,
    val reportBaseUrl: String? = null,
    val manifestUrl: String? = null,
    val remoteConfigUrl: String? = null,
    val usageReportUrl: String? = null,

    val poiUrl: String = "https://api.sdk-vendor.example/poi",
    val pnsUrl: String = "https://pns.sdk-vendor.example",
) {
    /**
     * Only reads properties, so the config is unchanged; each call builds new ControlAccess,
     * NetProviderResolution and ExternalPolicy objects.
     */
    fun toExternalPolicy(): ExternalPolicy {
        // Only the seven signalsAccess flags plus enableCampaigns, enableDownloadableModels and
        // enableReports reach ControlAccess; configurePoi and enableInternalLog do not.
        val controlAccess = ControlAccess(
            signalsAccessInstalledApps = signalsAccessInstalledApps,
            signalsAccessLocation = signalsAccessLocation,
            signalsAccessMotion = signalsAccessMotion,
            signalsAccessBluetooth = signalsAccessBluetooth,
            signalsAccessWifi = signalsAccessWifi,
            signalsAccessLan = signalsAccessLan,
            signalsAccessTraceroute = signalsAccessTraceroute,
            enableCampaigns = enableCampaigns,
            enableDownloadableModels = enableDownloadableModels,
            enableReports = enableReports
        )

        // With all defaults this is inactive, not geo-aware and has a null url, because
        // netProviderResolution and netProviderGeoAwareResolution default to false and
        // netProviderUrl to null.
        val netResolution = JedAISDKConfig.FenronorDefaultConfig.Services.NetProviderResolution(
            active = netProviderResolution,
            geoAware = netProviderGeoAwareResolution,
            url = netProviderUrl
        )

        return ExternalPolicy(
            controlAccess = controlAccess,
            netProviderResolution = netResolution
        )
    }
}
