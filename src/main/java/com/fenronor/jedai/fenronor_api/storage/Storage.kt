package com.fenronor.jedai.fenronor_api.storage

/**
 * Key-value storage of the facade's settings (the API key, the enabled flag and the signal
 * access switches).
 */
interface Storage {
    fun setString(key: String, value: String)
    fun setInt(key: String, value: Int)
    fun getString(key: String): String?
    fun getInt(key: String): Int
    fun setLong(key: String, value: Long)
    fun getLong(key: String): Long
    fun isExists(key: String): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getBooleanOrNull(key: String): Boolean?
    fun getBoolean(key: String): Boolean
    fun delete(key: String)
}

/**
 * These strings are persisted preference keys; changing one makes values saved under the old
 * string unreadable.
 */
const val CLIENT_API_KEY = "clinet_api_key"
const val SDK_ENABLED = "sdk_enabled"
const val CONTROL_ACCESS_WIFI_KEY = "control_access_wifi_key"
const val CONTROL_ACCESS_MOTION_KEY = "control_access_motion_key"
const val CONTROL_ACCESS_BLUETOOTH_KEY = "control_access_bluetooth_key"
const val CONTROL_ACCESS_INSTALLED_APPS_KEY = "control_access_installed_apps_key"
const val CONTROL_ACCESS_LAN_KEY = "control_access_lan_key"
const val CONTROL_ACCESS_LOCATION_KEY = "control_access_location_key"
const val CONTROL_ACCESS_TRACEROUTE_KEY = "control_access_traceroute_key"
const val CONTROL_ACCESS_MODELS_KEY = "control_access_models_key"
const val CONTROL_ACCESS_CAMPAIGNS_KEY = "control_access_campaigns_key"
const val CONTROL_ACCESS_REPORTS_KEY = "control_access_reports_key"
