/*
 * Persists per-signal access switches in Storage and overlays them on a FenronorConfig. Each
 * setter writes one boolean key, and updateConfigWithControlAccess reads the same ten keys back,
 * so a setter and the reader must use identical key strings. setFullAccessControl writes all ten
 * at once. After that, the stored values decide every covered field regardless of the config
 * passed in.
 */
package com.fenronor.jedai.fenronor_api.signal_access

import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.fenronor_api.storage.Storage
import com.fenronor.jedai.common.config.ControlAccess
import java.util.Objects

internal class SignalAccessHelperImpl(private val storage: Storage) : SignalAccessHelper {

    /**
     * getBooleanOrNull separates never-set from false: a null keeps the current config value, and
     * any stored value replaces it. Example: a stored location of false with a config value of
     * true gives false; with no stored motion key, the config's motion value is kept.
     */
    override fun updateConfigWithControlAccess(currentFenronorConfig: FenronorConfig): FenronorConfig {
        val controlAccessLocation = storage.getBooleanOrNull("control_access_location_key")
        val controlAccessMotion = storage.getBooleanOrNull("control_access_motion_key")
        val controlAccessBluetooth = storage.getBooleanOrNull("control_access_bluetooth_key")
        val controlAccessWifi = storage.getBooleanOrNull("control_access_wifi_key")
        val controlAccessLan = storage.getBooleanOrNull("control_access_lan_key")
        val controlAccessTraceroute = storage.getBooleanOrNull("control_access_traceroute_key")
        val controlAccessCampaigns = storage.getBooleanOrNull("control_access_campaigns_key")
        val controlAccessReports = storage.getBooleanOrNull("control_access_reports_key")
        val controlAccessModels = storage.getBooleanOrNull("control_access_models_key")
        val controlAccessInstalledApps = storage.getBooleanOrNull("control_access_installed_apps_key")

        // Stored values take precedence; unset ones fall back to the current config
        val newConfig = currentFenronorConfig.copy(
            signalsAccessLocation = controlAccessLocation ?: currentFenronorConfig.signalsAccessLocation,
            signalsAccessMotion = controlAccessMotion ?: currentFenronorConfig.signalsAccessMotion,
            signalsAccessBluetooth = controlAccessBluetooth ?: currentFenronorConfig.signalsAccessBluetooth,
            signalsAccessWifi = controlAccessWifi ?: currentFenronorConfig.signalsAccessWifi,
            signalsAccessLan = controlAccessLan ?: currentFenronorConfig.signalsAccessLan,
            signalsAccessTraceroute = controlAccessTraceroute ?: currentFenronorConfig.signalsAccessTraceroute,
            enableCampaigns = controlAccessCampaigns ?: currentFenronorConfig.enableCampaigns,
            enableDownloadableModels = controlAccessModels ?: currentFenronorConfig.enableDownloadableModels,
            enableReports = controlAccessReports ?: currentFenronorConfig.enableReports,
            signalsAccessInstalledApps = controlAccessInstalledApps
                ?: currentFenronorConfig.signalsAccessInstalledApps
        )

        Objects.toString(newConfig)

        return newConfig
    }

    /**
     * Writes every flag from the ControlAccess, false ones included, so afterwards no covered
     * field falls back to the config. The campaigns, models and reports flags map to the enable*
     * fields rather than the signalsAccess* ones.
     */
    override fun setFullAccessControl(controlAccess: ControlAccess) {
        setLocationEnabled(controlAccess.signalsAccessLocation)
        setMotionEnabled(controlAccess.signalsAccessMotion)
        setWifiEnabled(controlAccess.signalsAccessWifi)
        setBluetoothEnabled(controlAccess.signalsAccessBluetooth)
        setLanEnabled(controlAccess.signalsAccessLan)
        setCampaignsEnabled(controlAccess.enableCampaigns)
        setTracerouteEnabled(controlAccess.signalsAccessTraceroute)
        setSignalAccessDownloadableModels(controlAccess.enableDownloadableModels)
        setReportsEnabled(controlAccess.enableReports)
        setInstalledAppsEnabled(controlAccess.signalsAccessInstalledApps)
    }


    /**
     * Each setter stores one flag under the key that updateConfigWithControlAccess reads back.
     * Nothing is applied to a config until that method is called.
     */
    override fun setLocationEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_location_key", enabled)
    }

    override fun setMotionEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_motion_key", enabled)
    }

    override fun setWifiEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_wifi_key", enabled)
    }

    override fun setBluetoothEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_bluetooth_key", enabled)
    }

    override fun setTracerouteEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_traceroute_key", enabled)
    }

    override fun setLanEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_lan_key", enabled)
    }

    override fun setInstalledAppsEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_installed_apps_key", enabled)
    }

    override fun setReportsEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_reports_key", enabled)
    }

    /**
     * The stored campaigns key becomes enableCampaigns in the overlaid config.
     */
    override fun setCampaignsEnabled(enabled: Boolean) {
        storage.setBoolean("control_access_campaigns_key", enabled)
    }

    /**
     * Despite its name, this writes the models key, which feeds enableDownloadableModels.
     */
    override fun setSignalAccessDownloadableModels(enabled: Boolean) {
        storage.setBoolean("control_access_models_key", enabled)
    }

}
