/*
 * Contract for persisting signal and feature access switches and applying them to a config. It
 * offers individual setters, a bulk setter taking a ControlAccess, and a method that returns an
 * updated copy of the config.
 */
package com.fenronor.jedai.fenronor_api.signal_access

import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.common.config.ControlAccess

interface SignalAccessHelper {

    fun updateConfigWithControlAccess(currentFenronorConfig: FenronorConfig): FenronorConfig

    fun setFullAccessControl(controlAccess: ControlAccess)

    fun setLocationEnabled(enabled: Boolean)
    fun setMotionEnabled(enabled: Boolean)
    fun setWifiEnabled(enabled: Boolean)
    fun setBluetoothEnabled(enabled: Boolean)
    fun setTracerouteEnabled(enabled: Boolean)
    fun setLanEnabled(enabled: Boolean)
    fun setInstalledAppsEnabled(enabled: Boolean)
    fun setReportsEnabled(enabled: Boolean)
    fun setCampaignsEnabled(enabled: Boolean)
    fun setSignalAccessDownloadableModels(enabled: Boolean)

}
