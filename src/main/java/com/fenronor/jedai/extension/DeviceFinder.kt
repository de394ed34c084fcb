package com.fenronor.jedai.extension

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.WifiManager

/**
 * Proximity: looks at each pulse for the companion device named by the config's BtProximity /
 * WifiProximity entries (bt_device_pattern, wifi_device_pattern). A sighting is kept in nearby_data
 * from its first to its latest pulse; the first sighting asks ActivityFromBackground for its
 * notification.
 */
object DeviceFinder {

    /** Set when a notification is asked for; ActivityFromBackground clears it once shown. */
    @JvmField
    var notificationShown = false

    /** Ends the current sighting, e.g. when the config names another device. */
    @JvmStatic
    fun resetFoundDevice(prefs: SharedPreferences, bluetooth: Boolean) {
        prefs.edit().remove(foundKey(!bluetooth)).apply()
    }

    @JvmStatic
    fun scanDevices(context: Context) {
        val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        val btPattern = prefs.getString("bt_device_pattern", "").orEmpty()
        if (btPattern.isNotEmpty() && !BluetoothScanTask.active && prefs.getBoolean("SignalAccessBt", true)) {
            BluetoothScanTask.active = true
            try {
                val seen = bluetoothNames(context).any { it.contains(btPattern, ignoreCase = true) }
                update(context, prefs, seen, btPattern, prefs.getString("bt_device_alias", "").orEmpty(), false)
            } finally {
                BluetoothScanTask.active = false
            }
        }
        val wifiPattern = prefs.getString("wifi_device_pattern", "").orEmpty()
        if (wifiPattern.isNotEmpty() && !WifiScanTask.active && prefs.getBoolean("SignalAccessWifi", true)) {
            WifiScanTask.active = true
            try {
                val seen = wifiNames(context).any { it.contains(wifiPattern, ignoreCase = true) }
                update(context, prefs, seen, wifiPattern, prefs.getString("wifi_device_alias", "").orEmpty(), true)
            } finally {
                WifiScanTask.active = false
            }
        }
    }

    private fun foundKey(wifi: Boolean) = if (wifi) "wifi_device_found_time" else "bt_device_found_time"

    private fun bluetoothNames(context: Context): List<String> = try {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        manager?.getConnectedDevices(BluetoothProfile.GATT).orEmpty().mapNotNull { it.name }
    } catch (e: SecurityException) {
        emptyList()
    }

    private fun wifiNames(context: Context): List<String> = try {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        manager?.scanResults.orEmpty().map { it.SSID }
    } catch (e: SecurityException) {
        emptyList()
    }

    private fun update(context: Context, prefs: SharedPreferences, seen: Boolean, name: String, alias: String, wifi: Boolean) {
        val key = foundKey(wifi)
        if (!seen) {
            prefs.edit().remove(key).apply()
            return
        }
        val now = DeepMs.currentLocalTimeMillis()
        val start = prefs.getLong(key, 0L)
        val firstSighting = start == 0L
        val sightingStart = if (firstSighting) now else start
        if (firstSighting) {
            prefs.edit().putLong(key, now).apply()
        }
        val stats = StatsDatabase.getInstance(context)
        if (StatsDatabase.stateFlagK != 0) {
            val values = ContentValues()
            values.put("timestamp", now)
            values.put("timestamp_start", sightingStart)
            values.put("timestamp_end", now)
            values.put("name", name)
            values.put("alias", alias)
            values.put("WiFi", if (wifi) 1 else 0)
            // One row per sighting: the previous pulse's row of this sighting is replaced.
            stats.deleteRows("nearby_data", "timestamp_start=? AND name=?", arrayOf(sightingStart.toString(), name))
            stats.insertRow("nearby_data", values)
        }
        stats.updateProximityStats(context, alias, wifi)
        if (firstSighting && !notificationShown) {
            notificationShown = true
            ActivityFromBackground.scheduleAlarm(context)
        }
    }
}
