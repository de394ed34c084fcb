/*
 * Refreshes cached internet-provider details at most once per 24 hours per key, and only when
 * NetProviderResolutionEnabled is set in the JemaDeepMs preferences. refreshIsp checks staleness
 * and that flag, fetchIspInfo asks JedAIApiWrapperThreadSafe for raw JSON and decodes it into an
 * IspApiResponse, and storeIspInfo applies each provider stat, records the refresh time under the
 * key and writes one isp_data row. Fetch or decode failures yield null, so nothing is stored and
 * the key stays stale for the next call.
 */
package com.fenronor.jedai.extension.isp

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.extension.PrefsTimestamp
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.isp.database.IspRowData
import com.fenronor.jedai.extension.isp.model.IspApiResponse
import com.fenronor.jedai.extension.isp.model.IspPrefix
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlinx.serialization.json.Json

internal object IspCache {

    @JvmStatic
    fun refreshIsp(prefix: IspPrefix, lastUpdateKey: String, context: Context) {
        prefix.toString()

        val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        // Both values are read before either early return, and neither check writes anything, so a
        // skipped call leaves no trace.
        val isStale = isStale(lastUpdateKey, prefs)
        val enabled = prefs.getBoolean("NetProviderResolutionEnabled", false)
        if (!isStale) return
        if (!enabled) return

        // A null response skips storing, so the refresh time is not updated and the next call
        // tries again.
        fetchIspInfo(prefs)?.also { response ->
            response.toString()
            storeIspInfo(response, prefix, lastUpdateKey, context)
        }
    }

    private fun fetchIspInfo(prefs: SharedPreferences): IspApiResponse? {
        val geoAware = prefs.getBoolean("NetProviderResolutionGeoAware", false)
        // Any exception from the network call or JSON decoding is caught here and turned into a
        // null result.
        return runCatching {
            val raw = JedAIApiWrapperThreadSafe.getInstance().fetchIsp(geoAware)
            val decoded = raw?.let {
                // ignoreUnknownKeys lets the response carry fields that IspApiResponse does not
                // declare; a new Json instance is built on each decode.
                Json {
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                }.decodeFromString(IspApiResponse.serializer(), it)
            }
            decoded.toString()
            decoded
        }.onFailure { error ->
            error.message
        }.getOrNull()
    }

    private fun isStale(key: String, prefs: SharedPreferences): Boolean {
        // A key that was never written counts as stale, so the first call always fetches.
        if (!prefs.contains(key)) return true
        val lastUpdate = prefs.getLong(key, -1)
        val delta = System.currentTimeMillis() - lastUpdate
        // Example: a last update 25 hours ago gives 90,000,000 ms, which is at least 86,400,000,
        // so the key is stale; a clock set back gives a negative delta, which is not stale.
        val shouldUpdate = delta >= TimeUnit.HOURS.toMillis(24)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(delta)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds)
        val hours = TimeUnit.MINUTES.toHours(minutes)
        return shouldUpdate
    }

    private fun storeIspInfo(
        response: IspApiResponse,
        connectionName: IspPrefix,
        key: String,
        context: Context
    ) {
        response.toString()
        connectionName.toString()

        val timestamp = System.currentTimeMillis()
        applyStats(connectionName, response, context)

        PrefsTimestamp.putCurrentTime(
            context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit(),
            key
        )

        saveToDatabase(response, connectionName, timestamp, context)
    }

    private fun applyStats(
        connectionName: IspPrefix,
        response: IspApiResponse,
        context: Context
    ) {
        // A null value removes the stat from the API wrapper and clears the database table of the
        // same name.
        response.toProviderEntries(connectionName).forEach { (stat, value) ->
            when (value) {
                null -> {
                    stat.toString()
                    val name = stat.Name()
                    JedAIApiWrapperThreadSafe.getInstance().deleteStat(name)
                    StatsDatabase.getInstance(context).clearTablesAsync(arrayOf(name))
                }
                else -> {
                    value.toString()
                    // Int and String values go to the matching setValue overloads; any other type,
                    // such as a Boolean, is passed as its string form.
                    when (value) {
                        is Int -> stat.setValue(context, value)
                        is String -> stat.setValue(context, value)
                        else -> stat.setValue(context, value.toString())
                    }
                }
            }
        }
    }

    private fun saveToDatabase(
        response: IspApiResponse,
        connectionName: IspPrefix,
        timestamp: Long,
        context: Context
    ) {
        // The connection_name column gets the lowercased name, so WIFI becomes wifi.
        val name = connectionName.name.lowercase()
        val rowData = IspRowData(
            apiResponse = response,
            connectionName = name,
            timeStamp = timestamp
        )
        rowData.toString()
        connectionName.toString()

        val values = ContentValues()
        values.put("timestamp", timestamp)
        values.put("isp", response.isp)
        values.put("isp", response.isp)
        values.put("asn_number", response.asnNumber)
        values.put("asn_name", response.asnName)
        values.put("connection_name", name)
        values.put("organization", response.organization)
        values.put("connection_type", response.connectionType)
        values.put("user_type", response.userType)
        values.put("city", response.city)
        values.put("country", response.country)
        values.put("country_iso", response.countryIso)
        values.put("continent", response.continent)
        values.put("continent_code", response.continentCode)
        values.put("subdivision", response.subdivision)
        values.put("subdivision_iso", response.subdivisionIso)
        // Stored as the text true or false, or as null when the response has no value.
        values.put("is_in_eu", response.isInEu?.toString())
        values.put("time_zone", response.timeZone)

        StatsDatabase.getInstance(context).replaceAsync("isp_data", values)
    }
}
