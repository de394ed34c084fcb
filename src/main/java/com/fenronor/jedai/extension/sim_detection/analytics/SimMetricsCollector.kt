/*
 * Builds SIM usage metrics in two stages that share the sim_metrics_daily table. saveDailyMetrics
 * takes the SIM swap store's count and yesterday's session stats and logs them as one row dated
 * yesterday. updateSimMetrics first reads subscription_info to map subscription ids to operator
 * names. Then, for each period in DateRange.ranges, it scans the daily rows in that date window
 * and publishes four values through MsEntry: the peak active_sim_count, the providers seen, the
 * summed swap count, and data per key in KB. It also publishes the phone count and the network
 * interface names, neither of which depends on the period.
 */
package com.fenronor.jedai.extension.sim_detection.analytics

import android.content.ContentValues
import android.content.Context
import android.telephony.TelephonyManager
import com.fenronor.jedai.extension.MsList.MsEntry
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.sim_detection.database.DateRangeHelper
import com.fenronor.jedai.extension.sim_detection.model.SimMetricsDailyEntry
import com.fenronor.jedai.extension.sim_detection.model.SubscriptionInfoEntry
import com.fenronor.jedai.extension.sim_detection.util.DateUtils
import com.fenronor.jedai.extension.sim_detection.util.SessionUsageStore
import com.fenronor.jedai.extension.sim_detection.util.SimSwapStore
import com.fenronor.jedai.extension.traffic.traffic_manager.TrafficStatsStore
import org.json.JSONObject
import unnamed.MiscUtils

object SimMetricsCollector {

    /**
     * The count from SimSwapStore goes into active_sim_count, while the session stats supply
     * sim_swap_count and the usage map.
     */
    fun saveDailyMetrics(context: Context) {
        val simCount = SimSwapStore.getSimSwapCount(context)
        val sessionStats = SessionUsageStore.getYesterdaySessionStats(context)
        val simSwapCountLastMonth = sessionStats.simSwapCount
        // The usage map is stored twice: as JSON, read back later to sum bytes per key, and as its
        // keys joined with ", " in operator_names, read back to list providers. For example, keys
        // "3" and "5" give operator_names "3, 5".
        val dataUsageJson = JSONObject(sessionStats.usageByOperator).toString()
        val operatorNames = sessionStats.usageByOperator.keys.joinToString()

        // The row is dated yesterday, matching the session stats it holds.
        val date = DateUtils.getYesterdayDate()
        val entry = SimMetricsDailyEntry(
            date = date,
            activeSimCount = simCount,
            simSwapCount = simSwapCountLastMonth,
            operatorNames = operatorNames,
            dataUsageJson = dataUsageJson
        )

        val db = StatsDatabase.getInstance(context)
        val values = ContentValues().apply {
            put("date", entry.date)
            put("active_sim_count", entry.activeSimCount)
            put("sim_swap_count", entry.simSwapCount)
            put("operator_names", entry.operatorNames)
            put("data_usage_json", entry.dataUsageJson)
        }

        db.logAsync(values)
        entry.toString()
    }

    /**
     * Returns without publishing anything when no TelephonyManager is available.
     */
    fun updateSimMetrics(context: Context) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return

        // phoneCount is how many phones the device supports, independent of inserted SIMs; it
        // feeds NumSimCardsSupported.
        val activeSimCount = telephonyManager.phoneCount

        val db = StatsDatabase.getInstance(context)
        val tableName = "subscription_info"

        // Loads every stored subscription so ids can be resolved to names; a null cursor leaves
        // the list empty.
        val query = "SELECT * FROM $tableName ORDER BY sub_id ASC"
        val cursor = db.rawQuerySync(query, arrayOf())

        val entries = mutableListOf<SubscriptionInfoEntry>()
        cursor?.use { c ->
            while (c.moveToNext()) {
                val entry = SubscriptionInfoEntry(
                    subId = c.getInt(c.getColumnIndexOrThrow("sub_id")),
                    operatorName = c.getString(c.getColumnIndexOrThrow("operator_name")),
                    isActive = c.getInt(c.getColumnIndexOrThrow("is_active")) == 1,
                    lastUpdateTs = c.getLong(c.getColumnIndexOrThrow("last_update_ts")),
                    rawJson = c.getString(c.getColumnIndexOrThrow("raw_json"))
                )
                entries.add(entry)
            }
        }

        entries.toString()

        // Keys are sub_id as strings because they are matched against the string keys parsed from
        // operator_names and data_usage_json. The LinkedHashMap keeps ascending sub_id order, and
        // a repeated sub_id keeps its last name.
        val subIdToOperatorNameMap = LinkedHashMap<String, String?>()
        entries.forEach {
            subIdToOperatorNameMap[it.subId.toString()] = it.operatorName
        }
        subIdToOperatorNameMap.toString()

        // Published without a period label, unlike the per-period values below.
        MsEntry.NumSimCardsSupported.setValue(
            context,
            activeSimCount
        )

        // Each period runs the same date-window query four times, one cursor per metric.
        for (period in DateRange.ranges) {
            // BETWEEN includes both ends of the window.
            val (fromDate, toDate) = DateRangeHelper.getDateRangeForPeriod(period)

            // Active Sim Cards: Use the maximum active_sim_count in the period
            var maxActiveSims = 0
            val cursorActive = db.rawQuerySync(
                "SELECT * \n" +
                        "  FROM sim_metrics_daily\n" +
                        " WHERE date BETWEEN ? AND ?\n" +
                        " ORDER BY date DESC",
                arrayOf(fromDate, toDate)
            )
            cursorActive?.use { c ->
                while (c.moveToNext()) {
                    val count = c.getInt(c.getColumnIndexOrThrow("active_sim_count"))
                    // Takes the maximum rather than the sum: daily counts 1, 2, 2 give 2, and a
                    // window with no rows gives 0.
                    if (count > maxActiveSims) maxActiveSims = count
                }
            }

            MsEntry.ActiveSimCardsCount.setValue(
                context,
                maxActiveSims,
                null, null, period.label
            )

            // Cellular Providers Names: Collect unique operator_names across the period
            val uniqueProviders = mutableSetOf<String>()
            val cursorProviders = db.rawQuerySync(
                "SELECT * \n" +
                        "  FROM sim_metrics_daily\n" +
                        " WHERE date BETWEEN ? AND ?\n" +
                        " ORDER BY date DESC",
                arrayOf(fromDate, toDate)
            )
            cursorProviders?.use { c ->
                while (c.moveToNext()) {
                    val names = c.getString(c.getColumnIndexOrThrow("operator_names"))
                    if (!names.isNullOrEmpty()) {
                        // Names are split on commas and trimmed, so stored "3, 5" and "5" together
                        // give the set {3, 5}, with repeats across days collapsed.
                        names.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { uniqueProviders.add(it) }
                    }
                }
            }

            // Map SubIds to Operator Names using subscription_info
            val providerNamesList = uniqueProviders.map { id ->
                subIdToOperatorNameMap[id] ?: MiscUtils.concatTwo("Unknown-", id) // Fallback if no match
            }
            providerNamesList.toString()

            // Providers are joined with "|"; an empty set publishes an empty string.
            MsEntry.CellularProvidersNames.setValue(
                context,
                providerNamesList.joinToString("|"),
                null, null, period.label
            )

            // Data Sim Swap Count: Sum sim_swap_count across the period (each day adds new swap counts)
            var totalSwapCount = 0
            val cursorSwap = db.rawQuerySync(
                "SELECT * \n" +
                        "  FROM sim_metrics_daily\n" +
                        " WHERE date BETWEEN ? AND ?\n" +
                        " ORDER BY date DESC",
                arrayOf(fromDate, toDate)
            )
            cursorSwap?.use { c ->
                while (c.moveToNext()) {
                    val swap = c.getInt(c.getColumnIndexOrThrow("sim_swap_count"))
                    totalSwapCount += swap  // Sum across days in the period
                }
            }


            // Rows of 1, 0 and 2 in the window publish 3; a window with no rows publishes 0.
            MsEntry.DataSimSwapCount.setValue(
                context,
                totalSwapCount,
                null, null, period.label
            )

            // Data used per SIM provider: Aggregate sum of data from the period
            val subIdDataMap = mutableMapOf<String, Long>()  // Map SubId to summed data in bytes
            val cursorData = db.rawQuerySync(
                "SELECT * \n" +
                        "  FROM sim_metrics_daily\n" +
                        " WHERE date BETWEEN ? AND ?\n" +
                        " ORDER BY date DESC",
                arrayOf(fromDate, toDate)
            )
            cursorData?.use { c ->
                while (c.moveToNext()) {
                    val json = c.getString(c.getColumnIndexOrThrow("data_usage_json"))
                    if (!json.isNullOrEmpty()) {
                        try {
                            // Each key's bytes are added across days, and a value that can't be
                            // read as a number counts as 0.
                            val map = JSONObject(json)
                            map.keys().forEach { key ->
                                val data = map.optLong(key, 0L)
                                subIdDataMap[key] = (subIdDataMap[key] ?: 0L) + data
                            }
                        } catch (e: Exception) {
                            // Rows with malformed JSON are skipped
                        }
                    }
                }
            }
            // Integer division truncates: 1,500,000 bytes gives 1464 KB, and anything under 1024
            // bytes shows 0.
            val dataStringParts = subIdDataMap.map { (subId, dataBytes) ->
                val operatorName = subIdToOperatorNameMap[subId] ?: MiscUtils.concatTwo("Unknown-", subId)
                val dataKb = dataBytes / 1024  // Convert bytes to KB
                "$operatorName:$dataKb"
            }

            // Parts look like name:KB joined with "|"; no usage rows publish an empty string.
            MsEntry.DataUsedPerSimProvider.setValue(
                context,
                dataStringParts.joinToString("|"),
                null, null, period.label
            )
        }

        // Published once, outside the period loop, as the toString form of what getAllInterfaces
        // returns.
        val interfaces = TrafficStatsStore.getAllInterfaces(context)
        MsEntry.NetworkInterfacesNames.setValue(
            context,
            interfaces.toString()
        )
    }
}
