/*
 * Watches Wi-Fi networks and passes each BSSID it is given to a ConnectionTracker as a
 * ConnectionEvent. The constructor gets the connectivity service, builds a Wi-Fi-only request and
 * picks a callback from CallbackFactory based on the API level. register() must then be called
 * before anything reaches the tracker. The first lambda given to the factory forwards a BSSID, and
 * the second calls tracker.register().
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.os.Build
import android.os.Process
import android.os.SystemClock

/**
 * Forwards Wi-Fi connectivity changes to the ConnectionTracker.
 */
internal class NetworkMonitor(
    context: Context,
    private val tracker: ConnectionTracker
) : ConnectivityManager.NetworkCallback() {

    // Android 12 (API 31) and later use the callback variant that also receives WifiInfo
    private val isAndroid12OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * The service name comes from decode with a seed computed from the thread clock; the result is
     * cast, so a missing service or one of a different type throws here.
     */
    private val connectivityManager = context.getSystemService(
        decode("", SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).intern()
    ) as ConnectivityManager

    /**
     * Runs after connectivityManager is set, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        // Fails early when the application context does not provide this service
        context.applicationContext.getSystemService(
            decode("", Process.myPid() shr 22).intern()
        )!!
    }

    /**
     * Only networks with Wi-Fi transport match this request.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    // Callback shape differs by API level, so the right one is built once
    private val callback: ConnectivityManager.NetworkCallback = if (isAndroid12OrLater)
        CallbackFactory.createWithWifiInfo(
            { bssid: String, _: WifiInfo -> notifyTracker(bssid) },
            { tracker.register() },
            this.connectivityManager
        )
    else
        CallbackFactory.createLegacy(
            { bssid: String -> dispatch(bssid) },
            { registerTracker() },
            this.connectivityManager
        )


    /**
     * Registers the factory-built callback, not this instance.
     */
    fun register() {
        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    /**
     * The first two event fields are left empty; only the BSSID is passed on.
     */
    private fun notifyTracker(bssid: String) {
        tracker.onEvent(
            ConnectionEvent("", "", bssid)
        )
    }

    private fun dispatch(bssid: String) {
        tracker.onEvent(
            ConnectionEvent("", "", bssid)
        )
    }
    private fun registerTracker() {
        tracker.register()

    }

    companion object {
        private const val STRING_KEY = -3978886193164089996L

        /**
         * Fills a char buffer from CharCipher.expand, then XORs each char from index 4 onward, and
         * returns only the chars after the first four.
         */
        private fun decode(encoded: String?, seed: Int): String {
            val chars = encoded?.toCharArray()
            // CharCipher's position and offset are shared static state, so the lock keeps
            // concurrent decodes from overwriting each other's loop.
            synchronized(CharCipher.lock) {
                val out = CharCipher.expand(STRING_KEY, chars, seed)
                CharCipher.position = 4
                while (CharCipher.position < out.size) {
                    val index = CharCipher.position
                    CharCipher.offset = index - 4
                    // Each char is XORed with one of the first four chars (index % 4) and with
                    // (index − 4) times the key; toInt().toChar() keeps only the low 16 bits.
                    out[index] = (out[index].code.toLong() xor out[index % 4].code.toLong() xor
                            CharCipher.offset * STRING_KEY).toInt().toChar()
                    CharCipher.position = index + 1
                }
                return String(out, 4, out.size - 4)
            }
        }
    }
}
