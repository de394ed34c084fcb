/*
 * Stores traffic-counter bookkeeping in one private SharedPreferences file: a boot count, the last
 * device-wide and mobile totals, a set of known interface names, and per-interface offsets. The
 * offset keys are a fixed prefix with the interface name appended. Every write goes through edit()
 * and apply(), so the disk write is asynchronous but later reads in the process see the new values
 * at once. Reads fall back to 0 or an empty set when a key was never written.
 */
package com.fenronor.jedai.extension.traffic.traffic_manager

import android.content.Context
import android.content.SharedPreferences

object TrafficStatsStore {

    /**
     * Every other method goes through this call, so all keys below live in the same
     * "TrafficStatsPrefs" file.
     */
    fun getPreferences(
        context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(
            "TrafficStatsPrefs",
            Context.MODE_PRIVATE
        )
    }


    fun saveBootCount(context: Context, bootCount: Int) {
        getPreferences(context).edit()
            .putInt("prevBootCount", bootCount)
            .apply()
    }


    /**
     * All eight totals go into one editor, so they are applied together.
     */
    fun saveLastTotals(
        context: Context,
        rxBytes: Long,
        rxPackets: Long,
        txBytes: Long,
        txPackets: Long,
        mobileRxBytes: Long,
        mobileRxPackets: Long,
        mobileTxBytes: Long,
        mobileTxPackets: Long
    ) {
        getPreferences(context).edit()
            .putLong("lastRxBytesTotal", rxBytes)
            .putLong("lastRxPacketsTotal", rxPackets)
            .putLong("lastTxBytesTotal", txBytes)
            .putLong("lastTxPacketsTotal", txPackets)
            .putLong("lastMobileRxBytes", mobileRxBytes)
            .putLong("lastMobileRxPackets", mobileRxPackets)
            .putLong("lastMobileTxBytes", mobileTxBytes)
            .putLong("lastMobileTxPackets", mobileTxPackets)
            .apply()
    }


    fun saveKnownInterfaces(context: Context, interfaces: Set<String>) {
        getPreferences(context).edit()
            .putStringSet("known_ifaces", interfaces)
            .apply()
    }

    /**
     * Parameter order is rx bytes, tx bytes, rx packets, tx packets. For iface "wlan0" the first
     * key becomes "offset_rx_bytes_wlan0".
     */
    fun saveOffsets(
        context: Context,
        iface: String,
        rxBytesOff: Long,
        txBytesOff: Long,
        rxPktsOff: Long,
        txPktsOff: Long
    ) {
        getPreferences(context).edit()
            .putLong("offset_rx_bytes_$iface", rxBytesOff)
            .putLong("offset_tx_bytes_$iface", txBytesOff)
            .putLong("offset_rx_packets_$iface", rxPktsOff)
            .putLong("offset_tx_packets_$iface", txPktsOff)
            .apply()
    }

    /**
     * Returns a new mutable set rather than the instance SharedPreferences handed out, and an
     * empty one when nothing was saved.
     */
    fun getKnownInterfaces(context: Context): Set<String> {
        return getPreferences(context)
            .getStringSet("known_ifaces", null)
            ?.toMutableSet() ?: mutableSetOf()
    }

    /**
     * Reads "all_ifaces", a key separate from "known_ifaces".
     */
    fun getAllInterfaces(context: Context): Set<String> =
        getPreferences(context).getStringSet("all_ifaces", emptySet()) ?: emptySet()

    /**
     * The getters below return 0 for an interface that has no stored offset.
     */
    fun getOffsetRxBytes(context: Context, iface: String) =
        getPreferences(context).getLong("offset_rx_bytes_$iface", 0L)

    fun getOffsetTxBytes(context: Context, iface: String) =
        getPreferences(context).getLong("offset_tx_bytes_$iface", 0L)

    fun getOffsetRxPackets(context: Context, iface: String) =
        getPreferences(context).getLong("offset_rx_packets_$iface", 0L)

    fun getOffsetTxPackets(context: Context, iface: String) =
        getPreferences(context).getLong("offset_tx_packets_$iface", 0L)

    /**
     * After removal the offset getters return 0 for this interface. The known-interface set is
     * left as it is.
     */
    fun clearOffsets(context: Context, iface: String) {
        val prefs = getPreferences(context)
        prefs.edit()
            .remove("offset_rx_bytes_$iface")
            .remove("offset_tx_bytes_$iface")
            .remove("offset_rx_packets_$iface")
            .remove("offset_tx_packets_$iface")
            .apply()
    }
}
