/*
 * Records cumulative network-usage rows on Android versions before 12 from device-wide
 * TrafficStats counters only. When hasBootCountChanged reports a reboot, the last stored
 * network_usage row is copied into TrafficStatsPrefs as a baseline. Each snapshot adds the live
 * since-boot counters to that baseline and keeps mobile values from falling below the last stored
 * row.
 */
package com.fenronor.jedai.extension.traffic.traffic_manager

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.icu.util.TimeZone
import android.net.TrafficStats
import android.provider.Settings
import androidx.core.content.edit
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.traffic.models.TrafficSnapshot
import kotlin.jvm.JvmStatic

object LegacyTrafficRecorder {

   @JvmStatic
   fun recordLegacySnapshot(context: Context, timestamp: Long) {
      val prefs = context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
      // hasBootCountChanged saves the new count as it runs, so it reports a given reboot only
      // once, and the baseline must be copied on that same call.
      val rebooted = hasBootCountChanged(prefs, context)
      if (rebooted) {
         // With no stored row, the baseline keys keep their earlier values, or 0 if never written.
         StatsDatabase.getInstance(context).getLastNetworkUsage()?.let { lastStored ->
            prefs.edit {
               putBoolean("booted", false)
               putLong("lastRxBytesTotal", lastStored.receivedWifiBytes)
               putLong("lastRxPacketsTotal", lastStored.sentWifiBytes)
               putLong("lastTxBytesTotal", lastStored.receivedMobileBytes)
               putLong("lastTxPacketsTotal", lastStored.sentMobileBytes)
               putLong("lastMobileRxBytes", lastStored.wifiConnectedMillis)
               putLong("lastMobileRxPackets", lastStored.mobileConnectedMillis)
               putLong("lastMobileTxBytes", lastStored.wifiSessionCount)
               putLong("lastMobileTxPackets", lastStored.mobileSessionCount)
            }
         }
      }

      // Baseline totals, 0 until a reboot with a stored row has copied them in.
      val savedRxTotal = prefs.getLong("lastRxBytesTotal", 0)
      val savedRxPackets = prefs.getLong("lastRxPacketsTotal", 0)
      val savedTxTotal = prefs.getLong("lastTxBytesTotal", 0)
      val savedTxPackets = prefs.getLong("lastTxPacketsTotal", 0)

      val savedMobileRx = prefs.getLong("lastMobileRxBytes", 0)
      val savedMobilePackets = prefs.getLong("lastMobileRxPackets", 0)
      val savedMobileTx = prefs.getLong("lastMobileTxBytes", 0)
      val savedMobileTxPackets = prefs.getLong("lastMobileTxPackets", 0)

      val currentTotalRx = TrafficStats.getTotalRxBytes()
      val currentTotalPackets = TrafficStats.getTotalRxPackets()
      val currentTotalTx = TrafficStats.getTotalTxBytes()
      val currentTotalTxPackets = TrafficStats.getTotalTxPackets()
      // The mobile counters can return TrafficStats.UNSUPPORTED (-1), which the checks below
      // handle.
      val currentMobileRxBytes = TrafficStats.getMobileRxBytes()
      val currentMobileRxPackets = TrafficStats.getMobileRxPackets()
      val currentMobileTxBytes = TrafficStats.getMobileTxBytes()
      val currentMobileTxPackets = TrafficStats.getMobileTxPackets()

      // Read again after the reboot branch; its fields are the floors for the mobile values.
      val lastStored = StatsDatabase.getInstance(context).getLastNetworkUsage()
      lastStored.toString()

      val usedRxBytes =  savedRxTotal
      val usedRxPackets =  savedRxPackets
      val usedTxBytes =  savedTxTotal
      val usedTxPackets = savedTxPackets

      val usedMobileRx = savedMobileRx
      val usedMobilePackets = savedMobilePackets
      val usedMobileTx = savedMobileTx
      val usedMobileTxPackets = savedMobileTxPackets

      // e.g. baseline 10000 plus live 2500 gives 12500.
      val newRxBytesTotal = usedRxBytes + currentTotalRx
      val newRxPacketsTotal = usedRxPackets + currentTotalPackets
      val newTxBytesTotal = usedTxBytes + currentTotalTx
      val newTxPacketsTotal = usedTxPackets + currentTotalTxPackets

      var newRxBytesMobile = usedMobileRx + currentMobileRxBytes
      var newRxPacketsMobile = usedMobilePackets + currentMobileRxPackets
      var newTxBytesMobile = usedMobileTx + currentMobileTxBytes
      var newTxPacketsMobile = usedMobileTxPackets + currentMobileTxPackets

      // Enforce accumulation logic
      if (lastStored != null) {
         // Each mobile value falls back to the stored one when its counter is unsupported or the
         // sum would be lower; e.g. baseline 1000 with counter -1 gives 999, which is below a
         // stored 1500, so 1500 is kept.
         if (currentMobileRxBytes < 0 || newRxBytesMobile < lastStored.wifiConnectedMillis) {
            newRxBytesMobile = lastStored.wifiConnectedMillis
         }
         if (currentMobileRxPackets < 0 || newRxPacketsMobile < lastStored.mobileConnectedMillis) {
            newRxPacketsMobile = lastStored.mobileConnectedMillis
         }
         if (currentMobileTxBytes < 0 || newTxBytesMobile < lastStored.wifiSessionCount) {
            newTxBytesMobile = lastStored.wifiSessionCount
         }
         if (currentMobileTxPackets < 0 || newTxPacketsMobile < lastStored.mobileSessionCount) {
            newTxPacketsMobile = lastStored.mobileSessionCount
         }
      }

      // Fields are filled with rx/tx totals, so receivedWifiBytes holds received bytes and
      // sentWifiBytes received packets; the columns below read them back in the same order.
      val snapshot = TrafficSnapshot(
         receivedWifiBytes = newRxBytesTotal,
         sentWifiBytes = newRxPacketsTotal,
         receivedMobileBytes = newTxBytesTotal,
         sentMobileBytes = newTxPacketsTotal,
         wifiConnectedMillis = newRxBytesMobile,
         mobileConnectedMillis = newRxPacketsMobile,
         wifiSessionCount = newTxBytesMobile,
         mobileSessionCount = newTxPacketsMobile,
         timestamp = timestamp,
         timezone = TimeZone.getDefault().id
      )

      StatsDatabase.getInstance(context).replaceAsync(
         "network_usage", ContentValues().apply {
            put("rx_bytes_total", snapshot.receivedWifiBytes)
            put("rx_packets_total", snapshot.sentWifiBytes)
            put("tx_bytes_total", snapshot.receivedMobileBytes)
            put("tx_packets_total", snapshot.sentMobileBytes)
            put("rx_bytes_mobile", snapshot.wifiConnectedMillis)
            put("rx_packets_mobile", snapshot.mobileConnectedMillis)
            put("tx_bytes_mobile", snapshot.wifiSessionCount)
            put("tx_packets_mobile", snapshot.mobileSessionCount)
            put("timestamp", snapshot.timestamp)
            put("timezone", snapshot.timezone)
         }
      )
   }

   /**
    * Compares Settings.Global.BOOT_COUNT with prevBootCount. This getInt overload throws
    * SettingNotFoundException when the setting is absent, and the exception propagates to
    * recordLegacySnapshot.
    */
   fun hasBootCountChanged(prefs: SharedPreferences, context: Context): Boolean {
      val currentBootCount = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT)
      val prevBootCount = prefs.getInt("prevBootCount", 0)

      return when {
         // e.g. stored 0 and current 12 stores 12 and returns false; stored 12 and current 13
         // stores 13 and returns true; the next call sees 13 equal to 13 and returns false.
         prevBootCount == 0 -> {
            // First run — store the current count
            prefs.edit { putInt("prevBootCount", currentBootCount) }
            false
         }
         prevBootCount != currentBootCount -> {
            // Boot count changed → reboot detected
            prefs.edit { putInt("prevBootCount", currentBootCount) }
            true
         }
         else -> {
            false
         }
      }
   }
}
