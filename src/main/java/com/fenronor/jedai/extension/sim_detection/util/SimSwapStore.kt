/*
 * Records, per local day, the highest number of SIM slots found in READY state, in
 * SharedPreferences keyed by ISO date. recordSimCount prunes old keys and then raises today's
 * value if the live count is higher. getSimSwapCount reads yesterday's value and falls back to a
 * live count. Pruning keeps only today's and yesterday's keys.
 */
package com.fenronor.jedai.extension.sim_detection.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.edit
import java.time.Instant
import java.time.ZoneId

object SimSwapStore {

    private const val PREFS_NAME = "SimDetectionPrefs"

    fun recordSimCount(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // Remove old entries
        pruneOldEntries(prefs)

        // Use today's date as key
        val todayKey = Instant.ofEpochMilli(System.currentTimeMillis())
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .toString()

        val count = countReadySims(context)

        // Keep the highest count seen today
        if (count > prefs.getInt(todayKey, 0)) {
            prefs.edit { putInt(todayKey, count) }
        }
    }

    fun getSimSwapCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        val yesterdayKey = Instant.ofEpochMilli(System.currentTimeMillis())
            .atZone(ZoneId.systemDefault())
            .toLocalDate().minusDays(1)
            .toString()

        // A stored 0 or a missing key both count as absent and lead to the live count.
        val cachedCount = prefs.getInt(yesterdayKey, 0).takeIf { it != 0 }

        // Pruning runs after the read, and yesterday's key survives it anyway.
        pruneOldEntries(prefs)

        // If cache exists, return it
        cachedCount?.let { return it }

        // Otherwise, count ready SIMs dynamically and return
        return countReadySims(context)
    }

    private fun pruneOldEntries(prefs: SharedPreferences) {
        val currentTimeMillis = System.currentTimeMillis()
        val todayKey = Instant.ofEpochMilli(currentTimeMillis)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .toString()

        val yesterdayKey = Instant.ofEpochMilli(currentTimeMillis)
            .atZone(ZoneId.systemDefault())
            .toLocalDate().minusDays(1)
            .toString()

        prefs.edit {
            prefs.all.keys
                .filter { it != todayKey && it != yesterdayKey }
                .forEach { oldKey ->
                    remove(oldKey)
                }
        }
    }

    // Count active SIM cards in READY state
    private fun countReadySims(context: Context): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // API 30+ uses activeModemCount. Older releases use the deprecated phoneCount.
        val slotCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            tm.activeModemCount
        } else {
            @Suppress("DEPRECATION")
            tm.phoneCount
        }

        var readyCount = 0
        for (i in 0 until slotCount) {
            if (tm.getSimState(i) == TelephonyManager.SIM_STATE_READY)
                readyCount++
        }
        return readyCount
    }
}
