/*
 * Starts and stops SIM change tracking, and triggers the SIM metrics refresh. Work happens only on
 * Android 12 (API S) and later, and only when a shared preference flag is set. Under those
 * conditions, registration adds a SIM_STATE_CHANGED broadcast receiver and a default-network
 * callback, then refreshes subscription info and the recorded SIM count. Boolean flags in this
 * singleton keep each listener from being registered twice and let the unregister methods return
 * early when nothing is registered. recordSimMetrics passes the same checks, then saves
 * yesterday's daily row before recomputing the per-period values.
 */
package com.fenronor.jedai.extension.sim_detection

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import com.fenronor.jedai.extension.sim_detection.analytics.SimMetricsCollector
import com.fenronor.jedai.extension.sim_detection.network.SimNetworkCallback
import com.fenronor.jedai.extension.sim_detection.util.SimSwapStore
import com.fenronor.jedai.extension.sim_detection.util.SubscriptionInfoUpdater

object SimDetectionManager {

    /**
     * Set only after a successful registerReceiver and cleared by unregisterSimStateReceiver, so
     * repeated registerListeners calls register the shared receiver once.
     */
    private var receiverRegistered = false

    private var networkCallbackRegistered = false
    /**
     * Kept so the same instance can be passed to unregisterNetworkCallback; it is built from the
     * application context so it doesn't hold the caller's context.
     */
    private var networkCallback: SimNetworkCallback? = null

    @JvmStatic
    fun recordSimMetrics(context: Context) {
        // Below API S nothing is recorded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        val prefs =
            context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        // A missing key reads as false, so the feature stays off until this flag is stored as
        // true.
        val enabled = prefs.getBoolean("NetProviderResolutionEnabled", false)

        if (!enabled) {
            return
        }

        SimMetricsCollector.saveDailyMetrics(context)
        SimMetricsCollector.updateSimMetrics(context)
    }

    @JvmStatic
    fun registerListeners(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        val prefs =
            context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        val enabled = prefs.getBoolean("NetProviderResolutionEnabled", false)

        if (!enabled) {
            return
        }

        // 1) Broadcast receiver
        if (!receiverRegistered) {
            // The single shared receiver object is registered, so unregisterSimStateReceiver must
            // later pass that same instance.
            val filter = IntentFilter("android.intent.action.SIM_STATE_CHANGED")

            context.registerReceiver(SimStateReceiverHolder.receiver, filter)
            receiverRegistered = true
        }
        // 2) NetworkCallback
        if (!networkCallbackRegistered) {
            if (networkCallback == null) {
                // Created once and reused across register cycles until a successful unregister
                // clears it.
                networkCallback = SimNetworkCallback(context.applicationContext)
            }

            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The flag is set only after registerDefaultNetworkCallback returns, so if it throws,
            // the flag stays false and a later call tries again.
            networkCallback?.let { callback ->
                cm.registerDefaultNetworkCallback(callback)
                networkCallbackRegistered = true
            }
        }

        // Immediate updates
        SubscriptionInfoUpdater.updateSubscriptionInfo(context)
        // These refreshes run on every call, even when both listeners were already registered.
        SimSwapStore.recordSimCount(context)
    }

    @JvmStatic
    fun unregisterNetworkCallback(context: Context) {
        // Returns early when nothing is registered, so calling it twice does nothing the second
        // time.
        if (!networkCallbackRegistered || networkCallback == null) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            cm.unregisterNetworkCallback(networkCallback!!)
            networkCallbackRegistered = false
            networkCallback = null
        } catch (e: Exception) {
            e.message
            // On failure the flag is cleared but the instance is kept, so the next
            // registerListeners reuses it instead of creating a new one.
            networkCallbackRegistered = false
        }
    }

    @JvmStatic
    fun unregisterSimStateReceiver(context: Context) {
        // An IllegalArgumentException, thrown when the system has no record of the receiver, still
        // clears the flag so a later registerListeners registers it again.
        if (receiverRegistered) {
            try {
                context.unregisterReceiver(SimStateReceiverHolder.receiver)
                receiverRegistered = false
            } catch (e: IllegalArgumentException) {
                e.message
                receiverRegistered = false
            }
        }
    }
}
