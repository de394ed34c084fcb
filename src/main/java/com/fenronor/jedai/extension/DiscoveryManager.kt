package com.fenronor.jedai.extension

import android.content.ContentValues
import android.content.Context
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * LAN discovery: mDNS services (MdnsClient / ListenerThread), LLMNR names (MdnsResolver /
 * DiscoveryListenerThread) and SSDP replies (DiscoveryThread) are collected for
 * semaphoreTimeoutMs, then each device found is written to network_data with the place of the
 * current network.
 */
object DiscoveryManager {

    @JvmField
    var appContext: Context? = null

    /** How long a scan listens. */
    @JvmField
    var semaphoreTimeoutMs = 5000

    /** Receive timeout of each socket, so the listeners recheck their deadline. */
    @JvmField
    var socketTimeoutMs = 500

    /** Released by shutdown to end a running scan early. */
    @JvmField
    var scanSemaphore: Semaphore? = null

    @JvmStatic
    fun startScan(context: Context) {
        val applicationContext = context.applicationContext
        appContext = applicationContext
        val prefs = applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        if (LanScanTask.active || !prefs.getBoolean("SignalAccessLan", true)) {
            return
        }
        val place = when {
            prefs.getBoolean("home_wifi_connected", false) -> "Home"
            prefs.getBoolean("work_wifi_connected", false) -> "Work"
            else -> ""
        }
        LanScanTask.active = true
        Thread {
            try {
                scan(applicationContext, place)
            } finally {
                LanScanTask.active = false
            }
        }.start()
    }

    private fun scan(context: Context, place: String) {
        val semaphore = Semaphore(0)
        scanSemaphore = semaphore
        val devices: MutableMap<String, DeviceProfile> = ConcurrentHashMap()
        MdnsClient.services = devices
        MdnsClient.openSocket()
        MdnsResolver.hosts = devices
        MdnsResolver.openSocket()
        DiscoveryState.discoveredDevices = devices
        openSsdpSocket()
        val threads = listOf(ListenerThread(), DiscoveryListenerThread(), DiscoveryThread())
        threads.forEach { it.start() }
        try {
            MdnsClient.sendProbes()
            MdnsResolver.sendQueries()
        } catch (e: Exception) {
            e.toString()
        }
        semaphore.tryAcquire(semaphoreTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        threads.forEach { it.join(semaphoreTimeoutMs.toLong()) }
        scanSemaphore = null
        if (!LanScanTask.active || StatsDatabase.stateFlagL == 0) {
            return
        }
        val timestamp = DeepMs.currentLocalTimeMillis()
        val stats = StatsDatabase.getInstance(context)
        for (device in devices.values) {
            val values = ContentValues()
            values.put("timestamp", timestamp)
            values.put("name", device.name)
            values.put("type", device.typeFlags)
            values.put("address", device.ipv4Address)
            values.put("place", place)
            stats.insertAsync("network_data", values)
        }
        if (place == "Home") {
            stats.updateHomeDeviceCounts(context)
        }
    }

    private fun openSsdpSocket() {
        var socket: MulticastSocket? = null
        try {
            socket = MulticastSocket()
            socket.soTimeout = socketTimeoutMs
            val search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\n" +
                    "MX: 2\r\nST: ssdp:all\r\n\r\n").toByteArray()
            socket.send(DatagramPacket(search, search.size, InetAddress.getByName("239.255.255.250"), 1900))
            DiscoveryState.socket = socket
        } catch (e: IOException) {
            socket?.close()
            e.toString()
        }
    }
}
