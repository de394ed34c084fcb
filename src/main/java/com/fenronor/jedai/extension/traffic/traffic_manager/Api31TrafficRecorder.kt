/*
 * Builds cumulative network-usage rows for Android 12 and later, plus a per-interface traffic log.
 * recordSnapshot adds totals saved in the TrafficStatsPrefs preferences to the live TrafficStats
 * counters. It derives mobile traffic by summing the counters of cellular-looking interfaces minus
 * per-interface offsets kept through TrafficStatsStore. hasRebooted compares the system boot count
 * with the stored one, and on a change recordSnapshot clears those offsets and passes the last
 * stored row to TrafficStatsStore.saveLastTotals. Both recorders write through
 * StatsDatabase.replaceAsync.
 */
package com.fenronor.jedai.extension.traffic.traffic_manager

import android.content.ContentValues
import android.content.Context
import android.net.TrafficStats
import android.provider.Settings
import androidx.core.content.edit
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.traffic.models.TrafficSnapshot
import java.net.NetworkInterface
import java.util.Collections
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object Api31TrafficRecorder {

   /**
    * Synchronized on the object, so two calls cannot interleave their offset reads and writes. The
    * order below matters: interfaces are registered and offsets are set or cleared before any
    * per-interface sum reads them.
    */
   @JvmStatic
   @Synchronized
   fun recordSnapshot(context: Context, timestamp: Long, updateKnownInterfaces: Boolean) {
      System.currentTimeMillis()
      System.currentTimeMillis()
      // Last row from network_usage, or null when nothing is stored; it feeds saveLastTotals after
      // a reboot and sets a floor for the mobile values further down.
      val lastStored = StatsDatabase.getInstance(context).getLastNetworkUsage()

      System.currentTimeMillis()
      val knownInterfaces = TrafficStatsStore.getKnownInterfaces(context).toMutableSet()

      System.currentTimeMillis()
      val cellularNow = getCellularInterfaces()
      System.currentTimeMillis()

      // On a first run with cellular interfaces present, each one gets zero offsets, so every byte
      // its counter holds since boot counts as mobile usage.
      if (knownInterfaces.isEmpty() && cellularNow.isNotEmpty()) {
         TrafficStatsStore.saveKnownInterfaces(context, cellularNow)
         cellularNow.forEach { iface ->
            TrafficStatsStore.saveOffsets(context, iface, 0, 0, 0, 0)
         }
         knownInterfaces.addAll(cellularNow)
      }
      // An interface first seen later gets its current counters as offsets, so only traffic after
      // discovery counts; e.g. rx 4000 now gives offset 4000, and a later reading of 4500 adds
      // 500.
      if (updateKnownInterfaces) {
         val newInterfaces = cellularNow - knownInterfaces
         if (newInterfaces.isNotEmpty()) {
            "New interfaces detected: $newInterfaces".toString()
            TrafficStatsStore.saveKnownInterfaces(
               context,
               knownInterfaces + newInterfaces
            )
            newInterfaces.forEach { iface ->
               val rx = TrafficStats.getRxBytes(iface)
               val tx = TrafficStats.getTxBytes(iface)
               val rxPkt = TrafficStats.getRxPackets(iface)
               val txPkt = TrafficStats.getTxPackets(iface)
               TrafficStatsStore.saveOffsets(context, iface, rx, tx, rxPkt, txPkt)
            }
            knownInterfaces.addAll(newInterfaces)
         }
      }
      // After a reboot the TrafficStats counters start again from zero, so the offsets of all
      // known interfaces are dropped and the last stored row is handed to saveLastTotals.
      if (hasRebooted(context)) {
         knownInterfaces.forEach { iface ->
            TrafficStatsStore.clearOffsets(context, iface)
         }
         if (lastStored != null) {
            TrafficStatsStore.saveLastTotals(
               context,
               lastStored.receivedWifiBytes,
               lastStored.sentWifiBytes,
               lastStored.receivedMobileBytes,
               lastStored.sentMobileBytes,
               lastStored.wifiConnectedMillis,
               lastStored.mobileConnectedMillis,
               lastStored.wifiSessionCount,
               lastStored.mobileSessionCount
            )
         }
      }
      "lastStored $lastStored".toString()
      "knownInterfaces $knownInterfaces".toString()
      // Received mobile bytes: for each known interface, counter minus offset. The counter and
      // each difference are floored at 0, so an unsupported counter (-1) or an offset above the
      // counter adds nothing; e.g. counter 100 against offset 4000 contributes 0.
      val rxBytesMobile = knownInterfaces.sumOf { iface ->
         val confirmedRx = TrafficStats.getRxBytes(iface).coerceAtLeast(0)
         val offsetRx = TrafficStatsStore.getOffsetRxBytes(context, iface)

         (confirmedRx - offsetRx).coerceAtLeast(0)
      }

      // Sent bytes and both packet counts use the same clamped counter-minus-offset sum.
      val txBytesMobile = knownInterfaces.sumOf { iface ->
         val confirmedTx = TrafficStats.getTxBytes(iface).coerceAtLeast(0)
         val offsetTx = TrafficStatsStore.getOffsetTxBytes(context, iface)

         (confirmedTx - offsetTx).coerceAtLeast(0)
      }

      val rxPacketsMobile = knownInterfaces.sumOf { iface ->
         val confirmedRxPkt = TrafficStats.getRxPackets(iface).coerceAtLeast(0)
         val offsetRxPkt = TrafficStatsStore.getOffsetRxPackets(context, iface)

         (confirmedRxPkt - offsetRxPkt).coerceAtLeast(0)
      }

      val txPacketsMobile = knownInterfaces.sumOf { iface ->
         val confirmedTxPkt = TrafficStats.getTxPackets(iface).coerceAtLeast(0)
         val offsetTxPkt = TrafficStatsStore.getOffsetTxPackets(context, iface)

         (confirmedTxPkt - offsetTxPkt).coerceAtLeast(0)
      }

      // Totals carried over from before the last reboot, one TrafficStatsPrefs key per counter;
      // when nothing is stored, each sum below equals the live value.
      val savedRxBytesTotal =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastRxBytesTotal", 0)      // fallback 0 if no boot yet
      val savedRxPacketsTotal =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastRxPacketsTotal", 0)
      val savedTxBytesTotal =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastTxBytesTotal", 0)
      val savedTxPacketsTotal =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastTxPacketsTotal", 0)
      val savedRxBytesMobile =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastMobileRxBytes", 0)
      val savedRxPacketsMobile =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastMobileRxPackets", 0)
      val savedTxBytesMobile =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastMobileTxBytes", 0)
      val savedTxPacketsMobile =
         context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
            .getLong("lastMobileTxPackets", 0)

      // Device-wide counters since boot, covering every interface and not only the known cellular
      // ones; they are added to the saved totals without offsets.
      val snapshotRxBytes = TrafficStats.getTotalRxBytes()
      val snapshotRxPackets = TrafficStats.getTotalRxPackets()
      val snapshotTxBytes = TrafficStats.getTotalTxBytes()
      val snapshotTxPackets = TrafficStats.getTotalTxPackets()
      val mobileRxBytes = TrafficStats.getMobileRxBytes()
      val mobileTxBytes = TrafficStats.getMobileTxBytes()


      // e.g. saved 10000 plus live 2500 gives a stored total of 12500.
      val rxBytes = savedRxBytesTotal + snapshotRxBytes
      val rxPackets = savedRxPacketsTotal + snapshotRxPackets
      val txBytes = savedTxBytesTotal + snapshotTxBytes
      val txPackets = savedTxPacketsTotal + snapshotTxPackets
      val rxBytesMobileTotal = savedRxBytesMobile + rxBytesMobile
      val rxPacketsMobileTotal = savedRxPacketsMobile + rxPacketsMobile
      val txBytesMobileTotal = savedTxBytesMobile + txBytesMobile
      val txPacketsMobileTotal = savedTxPacketsMobile + txPacketsMobile

      val finalRxBytesMobile: Long
      val finalRxPacketsMobile: Long
      val finalTxBytesMobile: Long
      val finalTxPacketsMobile: Long

      // With a previous row, each mobile value is raised to at least the matching field of that
      // row, so it never drops between snapshots; e.g. computed 3000 against a stored 5000 keeps
      // 5000.
      if (lastStored != null) {
         finalRxBytesMobile = rxBytesMobileTotal.coerceAtLeast(lastStored.wifiConnectedMillis)
         finalTxBytesMobile = txBytesMobileTotal.coerceAtLeast(lastStored.wifiSessionCount)
         finalRxPacketsMobile = rxPacketsMobileTotal.coerceAtLeast(lastStored.mobileConnectedMillis)
         finalTxPacketsMobile =
            txPacketsMobileTotal.coerceAtLeast(lastStored.mobileSessionCount)
      } else {
         finalRxBytesMobile = rxBytesMobileTotal
         finalRxPacketsMobile = rxPacketsMobileTotal
         finalTxBytesMobile = txBytesMobileTotal
         finalTxPacketsMobile = txPacketsMobileTotal
      }
      // Prepare snapshot with conditional logic
      val newSnapshot = TrafficSnapshot(
         rxBytes,
         rxPackets,
         txBytes,
         txPackets,
         finalRxBytesMobile,
         finalRxPacketsMobile,
         finalTxBytesMobile,
         finalTxPacketsMobile,
         timestamp,
         TimeZone.getDefault().id
      )

      "newSnapshot $newSnapshot".toString()

      // Save the updated totals
      StatsDatabase.getInstance(context).replaceAsync(
         "network_usage", ContentValues().apply {
            // Values are placed by position, so receivedWifiBytes carries total received bytes,
            // sentWifiBytes received packets, and so on; each column takes the value from the
            // matching position.
            put("rx_bytes_total", newSnapshot.receivedWifiBytes)
            put("rx_packets_total", newSnapshot.sentWifiBytes)
            put("tx_bytes_total", newSnapshot.receivedMobileBytes)
            put("tx_packets_total", newSnapshot.sentMobileBytes)
            put("rx_bytes_mobile", newSnapshot.wifiConnectedMillis)
            put("rx_packets_mobile", newSnapshot.mobileConnectedMillis)
            put("tx_bytes_mobile", newSnapshot.wifiSessionCount)
            put("tx_packets_mobile", newSnapshot.mobileSessionCount)
            put("timestamp", newSnapshot.timestamp)
            put("timezone", newSnapshot.timezone)
         }
      )
      System.currentTimeMillis()
   }

   /**
    * Returns true only when a boot count was stored before and differs from
    * Settings.Global.BOOT_COUNT, where a missing setting reads as 0. The previous count comes from
    * the prevBootCount key, and the new one is written through TrafficStatsStore.saveBootCount.
    */
   fun hasRebooted(context: Context): Boolean {
      val currentBootCount = Settings.Global.getInt(
         context.contentResolver,
         Settings.Global.BOOT_COUNT,
         0
      )
      val prefs = context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE)
      val prevBootCount = prefs.getInt("prevBootCount", 0)

      // e.g. stored 0 and current 12 saves 12 and returns false; stored 12 and current 13 saves 13
      // and returns true.
      return when {
         // First ever recorded — save and treat as not rebooted
         prevBootCount == 0 -> {
            TrafficStatsStore.saveBootCount(context, currentBootCount)
            false
         }
         // Boot count has changed → the device rebooted
         prevBootCount != currentBootCount -> {
            TrafficStatsStore.saveBootCount(context, currentBootCount)
            true
         }

         else -> {
            // No change
            false
         }
      }
   }

   /**
    * Writes one network_interfaces_traffic row per interface with its raw since-boot counters,
    * without offsets, and stamps each row with its own time.
    */
   @JvmStatic
   fun recordInterfaceTraffic(context: Context, updateKnownInterfaces: Boolean) {
      // Interfaces are keyed here by display name, while getCellularInterfaces uses name.
      val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).map { it.displayName }

      interfaces.forEach { iface ->
         val rxBytes = TrafficStats.getRxBytes(iface)
         val txBytes = TrafficStats.getTxBytes(iface)
         val rxPackets = TrafficStats.getRxPackets(iface)
         val txPackets = TrafficStats.getTxPackets(iface)
         val timestamp = System.currentTimeMillis()
         val timezone = android.icu.util.TimeZone.getDefault().id

         StatsDatabase.getInstance(context).replaceAsync(
            "network_interfaces_traffic", ContentValues().apply {
               put("interface_name", iface)
               put("rx_bytes", rxBytes)
               put("rx_packets", rxPackets)
               put("tx_bytes", txBytes)
               put("tx_packets", txPackets)
               put("timestamp", timestamp)
               put("timezone", timezone)
            }
         )
      }

      // Merges the current names into the all_ifaces set. The lock on TrafficStatsStore keeps this
      // read-merge-write from interleaving with other code that locks the same object.
      if (updateKnownInterfaces) {
         // Save the list of detected interfaces to preferences
         val currentInterfaces = interfaces.toSet()
         synchronized(TrafficStatsStore) {
            // Get previous set
            val allInterfaces = (TrafficStatsStore.getPreferences(context)
               .getStringSet("all_ifaces", emptySet()) ?: emptySet()).toMutableSet()
            // Merge with current detected interfaces
            allInterfaces.addAll(currentInterfaces)
            // Save back as StringSet
            context.getSharedPreferences("TrafficStatsPrefs", Context.MODE_PRIVATE).edit {
               // Previously stored names come before new ones in the merged set, and at most 20
               // are kept, so once 20 are stored no new name gets in.
               putStringSet("all_ifaces", allInterfaces.take(20).toSet())
            }
         }
      }
   }


   /**
    * Returns the names of interfaces that contain any of the listed substrings, e.g. rmnet_data0.
    * Any exception while enumerating yields an empty set, and recordSnapshot then registers
    * nothing.
    */
   private fun getCellularInterfaces(): Set<String> {
      return try {
         val interfaces = NetworkInterface.getNetworkInterfaces().toList().map { it.name }
         interfaces.filter { name ->
            Regex("rmnet|ccmni|seth|sipa_eth").containsMatchIn(name)
         }.toSet().apply {
            "Cellular interfaces detected: $this.".toString()
         }
      } catch (e: Exception) {
         e.message.toString()
         emptySet()
      }
   }
}
