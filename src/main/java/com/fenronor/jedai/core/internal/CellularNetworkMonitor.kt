/*
 * Watches for cellular networks and passes carrier details to a CarrierInfoListener. The first
 * lambda given to CellularCallbacks.create builds a CarrierInfo from a path, the operator name and
 * the operator code split into country and network parts. The second lambda forwards network loss.
 * Call register before unregister, because both use the same callback object.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View

class CellularNetworkMonitor(
    context: Context,
    private val receiver: CarrierInfoListener
) {
    private val connectivityManager = context.getSystemService(
        decrypt("", 34183 - (KeyEvent.getMaxKeyCode() shr 16)).intern()) as ConnectivityManager
    private val telephonyManager: TelephonyManager = context.getSystemService(
        decrypt("", View.resolveSizeAndState(0, 0, 0) + 36373).intern()) as TelephonyManager
    /**
     * Limits the callback to networks with cellular transport.
     */
    private val networkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
    private val callback = CellularCallbacks.create(
        { path: String -> reportCarrierInfo(path) },
        { notifyNetworkLost() }
    )

    /**
     * The !! throws a NullPointerException if the operator name is null.
     */
    private fun reportCarrierInfo(path: String) = receiver.onCarrierInfo(CarrierInfo(
        path, telephonyManager.networkOperatorName!!, mobileNetworkCode(), mobileCountryCode()))

    // Everything after the first three digits of the operator code (MNC).
    private fun mobileNetworkCode(): String = if (telephonyManager.networkOperator.length > 3)
        /**
         * For an operator code of "310260", this gives "260" and mobileCountryCode gives "310". A
         * code of three characters or fewer gives empty strings for both.
         */
        telephonyManager.networkOperator.substring(3) else ""

    // The first three digits of the operator code (MCC).
    private fun mobileCountryCode(): String = if (telephonyManager.networkOperator.length > 3)
        telephonyManager.networkOperator.substring(0, 3) else ""

    private fun notifyNetworkLost() = receiver.onNetworkLost()

    /**
     * Android rejects unregistering a callback that is not currently registered.
     */
    fun unregister() = connectivityManager.unregisterNetworkCallback(callback)
    fun register() = connectivityManager.registerNetworkCallback(networkRequest, callback)

    private companion object {
        private const val STRING_KEY = -5219252640177306043L

        // Decodes an obfuscated string with a per-call key and the shared XOR key.
        fun decrypt(str: String, key: Int): String {
            val chars = str.toCharArray()
            // The shared key and index in CipherCounters2 are written under the lock, so
            // concurrent calls cannot interleave them.
            return synchronized(CipherCounters2.lock) {
                CipherCounters2.key = key
                val result = CharArray(chars.size)
                CipherCounters2.index = 0
                while (CipherCounters2.index < chars.size) {
                    val i = CipherCounters2.index
                    // key * i is Int multiplication, so it can wrap before widening. toChar keeps
                    // only the low 16 bits.
                    result[i] = (chars[i].code.toLong() xor (CipherCounters2.key * i).toLong() xor STRING_KEY).toInt().toChar()
                    CipherCounters2.index++
                }
                String(result)
            }
        }
    }
}
