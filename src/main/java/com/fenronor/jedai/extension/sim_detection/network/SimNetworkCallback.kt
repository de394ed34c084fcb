package com.fenronor.jedai.extension.sim_detection.network

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.TelephonyNetworkSpecifier
import android.os.Build
import android.telephony.SubscriptionManager
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.isp.model.IspApiResponse
import com.fenronor.jedai.extension.sim_detection.model.SubscriptionInfoEntry
import com.fenronor.jedai.extension.sim_detection.util.SessionUsageStore
import com.fenronor.jedai.extension.traffic.traffic_manager.TrafficRecorder
import java.time.ZoneId
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

/**
 * Monitors network changes to detect SIM card availability and extracts subscription information.
 * This class uses a [NetworkCallback] to listen for when a cellular network associated with a
 * specific SIM card becomes available. Upon detection, it records the appearance of the SIM
 * and fetches carrier-specific information (like the operator name) from the ISP API if it's not already cached.
 *
 * @param appContext The application context, used to access system services.
 */
class SimNetworkCallback(private val appContext: Context) : ConnectivityManager.NetworkCallback() {

    /**
     * Volatile so every thread sees the flag once a callback has set it.
     */
    @Volatile
    private var initialized = false

    private val scope = CoroutineScope(
        SupervisorJob() +
        Dispatchers.IO +
        // Failures are swallowed; the fetch state is kept for a later retry.
        CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * Completion handlers run on IO threads while callbacks run elsewhere, so both maps are
     * concurrent.
     */
    private val fetchStates = ConcurrentHashMap<Int, FetchState>()
    private val operatorNameCache = ConcurrentHashMap<Int, String>()

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Called when a network becomes available.
     * We filter this to only trigger for cellular networks that are backed by a SIM.
     * It records the discovery of a SIM and initiates an API call to fetch subscription details
     * if the operator name is not already available locally.
     */
    override fun onAvailable(network: Network) {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(network)
        caps?.let {
            if (!it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return
            }

            // TelephonyNetworkSpecifier exists only from API 30. Below that, cellular networks are
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val spec = it.networkSpecifier as? TelephonyNetworkSpecifier
                val subId = spec?.subscriptionId ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID

                // Without a real subscription ID there is nothing to record or fetch for this
                // network.
                if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    return
                }

                val now = System.currentTimeMillis()
                recordSimSeen(subId, now)
                initialized = true
                checkSubscriptionInfo(subId, network)
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val spec = networkCapabilities.networkSpecifier as? TelephonyNetworkSpecifier
                val subId = spec?.subscriptionId ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID

                if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    // initialized is never reset to false. Once any SIM has been seen, capability
                    // changes only check subscription info, while onAvailable still records every
                    // time.
                    if (!initialized) {
                        val now = System.currentTimeMillis()
                        recordSimSeen(subId, now)
                        initialized = true
                    }
                    checkSubscriptionInfo(subId, network)
                }
            }
        }
    }

    override fun onLost(network: Network) {
        // filterValues builds a separate map, so removing entries from fetchStates while iterating
        // does not disturb the loop.
        fetchStates.filterValues { it.network == network }.forEach { (subId, checkState) ->
            checkState.job.cancel()
            // Removing the entry also discards its retry count, so a later network for this subId
            // starts again at attempt 1.
            fetchStates.remove(subId)
        }
    }

    /**
     * Attempts to schedule a background job to fetch subscription info if conditions are met.
     * It checks if a fetch is already in progress or if the maximum retry count has been reached.
     * If a previous fetch state exists, the new fetch is treated as a retry and the retry counter is incremented.
     * If no fetch state exists, the new fetch starts with retry count 1.
     * @param subId The subscription ID for which information is being fetched.
     * @param network The network associated with the subscription.
     */
    private fun scheduleIspFetch(subId: Int, network: Network) {
        val fetchState = fetchStates[subId]
        // Capability callbacks can repeat while a fetch is running. An active job blocks a second,
        // parallel fetch.
        if (fetchState != null && fetchState.job.isActive) return
        // After five failed or cancelled attempts, no more fetches start for this subId. The count
        // resets only when onLost drops the entry.
        if (fetchState != null && fetchState.retryCount >= 5) {
            return
        }

        val newRetryCount = (fetchState?.retryCount ?: 0) + 1
        val job = scope.launch {
            // A fetch that runs longer than 15 s is cancelled. It then counts as a failed attempt
            // toward the retry limit.
            withTimeout(15_000L) {
                fetchSubscriptionInfo(appContext, subId)
            }
        }

        // The state is stored before the completion handler is attached. If the job has already
        // finished, the handler runs at once and removes this entry, so no stale state is left
        // behind.
        fetchStates[subId] = FetchState(job, newRetryCount, network)
        job.invokeOnCompletion { cause ->
            when (cause) {
                // Failed or cancelled fetches keep their state so the retry count is preserved.
                is TimeoutCancellationException -> {}
                is CancellationException, is IllegalStateException -> {}
                // Only success clears the state. Every other outcome keeps it, so the next
                // callback counts as a retry.
                null -> {
                    fetchStates.remove(subId)
                }
            }
        }
    }

    /**
     * Fetches the operator name from the ISP API, caches it and stores it
     * together with the raw response in the subscription info table.
     *
     * @param context The Android [Context].
     * @param subId The subscription ID the result belongs to.
     */
    private suspend fun fetchSubscriptionInfo(context: Context, subId: Int) {
        val now = System.currentTimeMillis()
        // ignoreUnknownKeys lets the response carry fields that IspApiResponse does not declare.
        val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
        val rawJson = JedAIApiWrapperThreadSafe.getInstance().fetchIsp(false)
        if (rawJson.isNullOrEmpty()) {
            // Throwing fails the job, so its fetch state and retry count are kept.
            throw IllegalStateException("ISP response was null or empty.")
        }
        val operatorName = json.decodeFromString(IspApiResponse.serializer(), rawJson).isp
        if (operatorName.isNullOrEmpty()) {
            throw IllegalStateException("Operator name from ISP response is empty.")
        }
        operatorNameCache[subId] = operatorName

        val values = ContentValues()
        values.put("operator_name", operatorName)
        values.put("raw_json", rawJson)
        values.put("last_update_ts", now)
        StatsDatabase.getInstance(context)
            .updateRows("subscription_info", values, "sub_id = ?", arrayOf(subId.toString()))
    }

    /**
     * Records that a SIM with the given subscription ID has been seen,
     * updating the traffic usage and the session usage store.
     *
     * @param subId The subscription ID of the SIM card.
     * @param timestamp The time when the SIM was seen.
     */
    private fun recordSimSeen(subId: Int, timestamp: Long) {
        TrafficRecorder.recordTrafficUsage(appContext, timestamp, updateKnownInterfaces = true)
        SessionUsageStore.recordSession(appContext, subId, timestamp, ZoneId.systemDefault())
    }

    /**
     * Checks for subscription information for a given subscription ID.
     *
     * This function first checks the in-memory cache, then attempts to retrieve the
     * subscription information from the local database.
     * If the operator name is found, it's used directly. Otherwise, it triggers an API call
     * to fetch the information.
     *
     * @param subId The unique identifier for the subscription.
     * @param network The [Network] associated with the subscription.
     */
    private fun checkSubscriptionInfo(subId: Int, network: Network) {
        // Capability callbacks fire often. A cached name skips the database query and any fetch.
        if (operatorNameCache.containsKey(subId)) {
            return
        }

        // Query database
        val cursor = StatsDatabase.getInstance(appContext)
            .rawQuerySync("SELECT * FROM subscription_info WHERE sub_id = ?", arrayOf(subId.toString()))
        val subscriptionInfo = cursor?.use {
            if (it.moveToFirst()) SubscriptionInfoEntry(
                subId = it.getInt(it.getColumnIndexOrThrow("sub_id")),
                operatorName = it.getString(it.getColumnIndexOrThrow("operator_name")),
                isActive = it.getInt(it.getColumnIndexOrThrow("is_active")) == 1,
                lastUpdateTs = it.getLong(it.getColumnIndexOrThrow("last_update_ts")),
                rawJson = it.getString(it.getColumnIndexOrThrow("raw_json"))
            ) else null
        }

        // A missing row, a null cursor or an empty operator name all lead to an ISP fetch.
        if (!subscriptionInfo?.operatorName.isNullOrEmpty()) {
            operatorNameCache[subId] = subscriptionInfo?.operatorName!!
            return
        } else {
            scheduleIspFetch(subId, network)
        }
    }
}
