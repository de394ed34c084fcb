/*
 * Turns cached and raw network usage records into traffic metrics and stores each one through an
 * MsList.MsEntry setValue call. updateAllMetrics first calls loadUsageRecords. That method reads
 * DailyTraffic records from DailyTrafficCache and, when yesterday is missing, rebuilds daily
 * records from the network_usage table and saves them back to the cache. The same record list then
 * feeds several metrics: the six-hour block medians, the yesterday, 7-day and 30-day totals, the
 * 30-day per-day series and the per-weekday medians, all in KB with -1 for missing data.
 * updateHoursSinceLastMobileUsage runs on its own and queries network_usage directly.
 */
package com.fenronor.jedai.extension.traffic.calculator

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.fenronor.jedai.extension.MsList
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.traffic.models.DailyTraffic
import com.fenronor.jedai.extension.traffic.models.SixHourBlockTraffic
import com.fenronor.jedai.extension.traffic.models.TimeRange
import com.fenronor.jedai.extension.traffic.models.TrafficSnapshot
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Calculator for computing all traffic usage metrics
 */
@SuppressLint("NewApi")
data object TrafficMetricsCalculator {
    /**
     * The class object of this calculator, passed as the tag of every logd call here.
     */
    val tag = this.javaClass

    /**
     * Each selector sums the received and sent bytes of one network for a block or a day. They
     * return Number, so callers convert with toLong before dividing by 1024.
     */
    private val BlockMobileBytesSelector: (SixHourBlockTraffic) -> Number = { block -> block.receivedMobileBytes + block.sentMobileBytes }
    private val BlockWifiBytesSelector: (SixHourBlockTraffic) -> Number = { block -> block.receivedWifiBytes + block.sentWifiBytes }
    private val DailyMobileBytesSelector: (DailyTraffic) -> Number = { day -> day.receivedMobileBytes + day.sentMobileBytes }
    private val DailyWifiBytesSelector: (DailyTraffic) -> Number = { day -> day.receivedWifiBytes + day.sentWifiBytes }

    /**
     * Builds four medians, one for each six-hour block starting at hours 0, 6, 12 and 18, from the
     * KB value the selector takes from each day's block keyed by that start hour. Days without
     * that block are skipped, and a block with no data in any day yields -1. The list is stored in
     * its string form, for example "[120, 340, -1, 80]", under "last14Weeks". Days are not
     * filtered here, so every loaded record counts.
     */
    private fun saveTypicalUsageBlocks(
        dailyData: List<DailyTraffic>,
        blocks6hSelector: (SixHourBlockTraffic) -> Number,
        entry: MsList.MsEntry,
        context: Context
    ){
        logd(tag, entry.name)
        logd(tag, "Total Daily records available: ${dailyData.size}")
        // Example: for startHour 6, days whose blocks hold 3072, 1024 and 5120 bytes give 3, 1 and
        // 5 KB, and the median is 3.
        val blocks6HTypicalUsage = (0 until 24 step 6).map { startHour ->
            val usage = dailyData.mapNotNullTo(ArrayList()) { day ->
                day.sixHourBlocks[startHour]?.let { blocks6hSelector(it).toLong() / 1024 }
            }
            logd(tag, "Blocks Available for this hours: ${usage.size}")
            if (usage.isNotEmpty()) {
                usage.median(   )
            } else {
                -1L
            }
        }
        logd(tag, "$blocks6HTypicalUsage")
        entry.setValue(context, blocks6HTypicalUsage.toString(), null, null, "last14Weeks")
    }

    /**
     * Stores mobile and wifi KB totals for three ranges, each written under its own code. A record
     * belongs to a range when its daysAgo is at most the range length, so "yesterday" takes
     * records with daysAgo up to 1 and "last7Days" takes those up to 7.
     */
    private fun saveTotalUsage(context: Context, records: List<DailyTraffic>) {
        listOf(
            TimeRange("yesterday", 1),
            TimeRange("last7Days", 7),
            TimeRange("last30Days", 30)
        ).forEach { (code, days) ->
            logd(tag, "==========================================")
            logd(tag, "MSC code: $code, days: $days, recordsAvailable: ${records.size}")
            // Filter records by daysAgo (inclusive)
            val rangeRecords = records.filter { record ->
                record.daysAgo <= days
            }
            logd(tag, "records available for the days filter ($days): ${rangeRecords.size}")

            // An empty range writes -1 to both entries instead of 0, which keeps it distinct from
            // a range with zero traffic.
            if (rangeRecords.isEmpty()) {
                // No records in the range
                MsList.MsEntry.NetTrafficMobileTotalUsage.setValue(context, -1, null, null, code)
                MsList.MsEntry.NetTrafficWifiTotalUsage.setValue(context, -1, null, null, code)
                // return@forEach ends only the current range; the remaining ranges are still
                // processed.
                return@forEach
            }
            // Bytes are summed across records before dividing, so partial KB are not lost: two
            // records of 600 bytes give 1 KB, not 0.
            val mobileBytes = rangeRecords.sumOf { record ->
                record.receivedMobileBytes + record.sentMobileBytes
            } / 1024 // Convert to KB
            val wifiBytes = rangeRecords.sumOf { record ->
                record.receivedWifiBytes + record.sentWifiBytes
            } / 1024 // Convert to KB
            logd(tag, "total mobile bytes: $mobileBytes")
            logd(tag, "total wifi bytes: $wifiBytes")
            // The KB totals are narrowed with toInt before storing, so they must stay within Int
            // range.
            MsList.MsEntry.NetTrafficMobileTotalUsage.setValue(context, mobileBytes.toInt(), null, null, code)
            MsList.MsEntry.NetTrafficWifiTotalUsage.setValue(context, wifiBytes.toInt(), null, null, code)

        }
    }

    /**
     * Calculates typical traffic usage for each weekday using median values.
     *
     * @param dailyTraffic List of daily traffic records
     * @param dailyTrafficSelector Function to select bytes value from a day traffic.
     * @return List of median traffic values (in KB) for weekdays 1 to 7.
     *         Days without records will have -1L value.
     */
    private fun typicalUsageByWeekday(
        dailyTraffic: List<DailyTraffic>,
        dailyTrafficSelector: (DailyTraffic) -> Number
    ): ArrayList<Long> {
        // groupBy creates keys only for weekdays that appear in the records, and the 1..7 result
        // fills absent weekdays with -1. A dayOfWeek outside 1..7 is computed but left out of the
        // result. Example: three Mondays of 10, 30 and 20 KB give a median of 20, and two Tuesdays
        // of 10 and 15 KB give (10 + 15) / 2 = 12 after integer division.
        logd(tag, "entered typicalUsageByDay, dailyTraffic sized: ${dailyTraffic.size}")
        // Group records by day of week
        val rawMap = dailyTraffic.groupBy { it.dayOfWeek }
        logd(tag, "rawMap keys = ${rawMap.keys.sorted().joinToString()}")

        // Calculate median traffic for each day of week
        val dayToMedianMobileSumMap =
            rawMap.mapValues { (dayOfWeek, recordsInDay) ->
                val bytes = if (recordsInDay.isNotEmpty()) {
                    (recordsInDay.map { record ->
                        val k = dailyTrafficSelector(record).toLong() / 1024
                        logd(tag, "mobile to add (dailyTrafficSelector(record)): ${k}, wifi total: ${record.daysAgo}, ${dailyTrafficSelector(record).toString()}")
                        k
                    } as ArrayList<Long>)
                        .median()
                } else {
                    -1L
                }
                logd(tag, "day: $dayOfWeek, median mobile bytes: $bytes, from ${recordsInDay.size} records")
                bytes
            }

        // Convert to ArrayList of longs for weekdays 1-7
        val result = (1..7).map { day ->
            // Return -1L for days with no records
            dayToMedianMobileSumMap[day] ?: -1L
        }as ArrayList<Long>

        // Index 0 holds weekday 1 and index 6 holds weekday 7, numbered as DailyTraffic.dayOfWeek
        // numbers them.
        logd(tag, "Mobile typical usage by day result: $result")
        return result
    }

    /**
     * Updates all traffic metrics using information from all available network usage data.
     */
    @JvmStatic
    fun updateAllMetrics(context: Context) {
        // The start time for the total duration, which is logged at both exits.
        val allMetricsStartTime = System.currentTimeMillis()
        logd(tag, "[ExtensionsConfigurationManager.updateUserDataMetrics AllDataMetrics]" +  " Starting")

        // loadUsageRecords may write newly computed days to DailyTrafficCache before any metric
        // runs.
        val dailyTraffic: List<DailyTraffic> = loadUsageRecords(context)
        logd(tag,"number of records for all metrics: ${dailyTraffic.size}")
        // With no records at all, nothing is written to any entry and only the duration is logged.
        if (dailyTraffic.isEmpty()) {
            logd(tag,"No network usage records found for 6h average calculation.")
            val duration = System.currentTimeMillis() - allMetricsStartTime
            logd(tag, "[ExtensionsConfigurationManager.updateUserDataMetrics AllDataMetrics]" +" Completed in $duration ms")
            return
        }

        // The metric steps below share the loaded list and do not depend on each other. Each step
        // is timed by resetting start.
        var start = System.currentTimeMillis()
        saveTypicalUsageBlocks(dailyTraffic, BlockMobileBytesSelector, MsList.MsEntry.NetTrafficMobileTypicalUsagePer6HourBlocks, context)
        logd(tag, "6h mobile calculation and save completed in ${System.currentTimeMillis() - start} ms")
        start = System.currentTimeMillis()
        saveTypicalUsageBlocks(dailyTraffic, BlockWifiBytesSelector, MsList.MsEntry.NetTrafficWifiTypicalUsagePer6HourBlocks, context)
        logd(tag, "6h Wifi calculation and save completed in ${System.currentTimeMillis() - start} ms")
        start = System.currentTimeMillis()
        saveTotalUsage(context, dailyTraffic)
        logd(tag, "Total calculation and save completed in ${System.currentTimeMillis() - start} ms")

        start = System.currentTimeMillis()
        // Builds 30 entries, oldest first. Offset 29 maps to daysAgo 30 and offset 0 maps to
        // daysAgo 1, so the last element is yesterday. A day with no record gives -1. If several
        // records share a daysAgo, find uses the first one.
        val wifiLast30Days = (29 downTo 0).map { offset ->
            val daysAgo = if (offset == 0) 1 else offset + 1
            val traffic = dailyTraffic.find {it.daysAgo == daysAgo}
            if (traffic != null) {
                (traffic.receivedWifiBytes + traffic.sentWifiBytes) / 1024
            } else {
                -1L
            }
        }

        // Uses the same day mapping as the wifi list but sums mobile bytes instead.
        val mobileLast30Days = (29 downTo 0).map { offset ->
            val daysAgo = if (offset == 0) 1 else offset + 1
            val traffic = dailyTraffic.find {it.daysAgo == daysAgo}
            if (traffic != null) {
                (traffic.receivedMobileBytes + traffic.sentMobileBytes) / 1024
            } else {
                -1L
            }
        }

        // Both series are stored as list strings under the "last30Days" key.
        MsList.MsEntry.NetTrafficMobileUsagePerDay.setValue(
            context, mobileLast30Days.toString(), null, null, "last30Days"
        )
        MsList.MsEntry.NetTrafficWifiUsagePerDay.setValue(
            context, wifiLast30Days.toString(), null, null, "last30Days"
        )
        logd(tag, "Days calculation and save completed in ${System.currentTimeMillis() - start} ms")


        // TODO: Question: What records do we use here?
        start = System.currentTimeMillis()
        logd(tag, "calculation for mobile pre day")
        // The weekday medians take every loaded record; no date filter is applied before the
        // result is stored under the "last14Weeks" key.
        val mobileTypicalUsePerWeekday = typicalUsageByWeekday(dailyTraffic, DailyMobileBytesSelector)
        MsList.MsEntry.NetTrafficMobileTypicalUsagePerWeekday.setValue(
            context, mobileTypicalUsePerWeekday.toString(), null, null, "last14Weeks")
        logd(tag, "Mobile per weekday calculation and save completed in ${System.currentTimeMillis() - start} ms")

        // TODO: Question: What records do we use here?
        start = System.currentTimeMillis()
        logd(tag, "calculation for wifi pre day")
        // Runs the same calculation with the wifi selector.
        val wifiTypicalUsePerWeekday = typicalUsageByWeekday(dailyTraffic, DailyWifiBytesSelector)
        MsList.MsEntry.NetTrafficWifiTypicalUsagePerWeekday.setValue(
            context,
            wifiTypicalUsePerWeekday.toString(), null, null, "last14Weeks"
        )
        logd(tag, "Wifi per weekday calculation and save completed in ${System.currentTimeMillis() - start} ms")

        val duration = System.currentTimeMillis() - allMetricsStartTime
        logd(tag, "[ExtensionsConfigurationManager.updateUserDataMetrics AllDataMetrics] Completed in $duration ms")
    }

    // Load daily traffic records, computing the missing recent days from the raw network usage data
    private fun loadUsageRecords(context: Context): List<DailyTraffic> {
        // Cached records come first. The raw table is read only when the cache lacks yesterday or
        // is empty.
        val traffic = DailyTrafficCache.loadAllDailyTraffic(context)
        if (traffic.isNotEmpty()) {
            val daysAgoMin = traffic.minOf { it.daysAgo }
            // A minimum daysAgo of 1 means yesterday is already cached, so no raw rows are read.
            if (daysAgoMin == 1) {
                return traffic
            }
            val db = StatsDatabase.getInstance(context)
            val readableDb: SQLiteDatabase = db.readableDatabase
            // The query is built from daysAgoMin - 1. For a cache whose newest day is 4 days ago,
            // this passes 3.
            val sql = NetworkUsageQueries.buildNetworkUsageQuery(daysAgoMin - 1)
            val cursor: Cursor = readableDb.rawQuery(sql,null)

            val networkUsageList = arrayListOf<TrafficSnapshot>()

            // use closes the cursor after the loop, also when a column lookup throws.
            // getColumnIndexOrThrow fails on any column name the query does not return.
            cursor.use {
                while (it.moveToNext()) {
                    // Each raw row becomes one TrafficSnapshot. The same column mapping is
                    // repeated in the empty-cache branch, so both must change together.
                    networkUsageList.add(
                        TrafficSnapshot(
                            receivedWifiBytes = it.getLong(it.getColumnIndexOrThrow("rx_bytes_total")),
                            sentWifiBytes = it.getLong(it.getColumnIndexOrThrow("rx_packets_total")),
                            receivedMobileBytes = it.getLong(it.getColumnIndexOrThrow("tx_bytes_total")),
                            sentMobileBytes = it.getLong(it.getColumnIndexOrThrow("tx_packets_total")),
                            wifiConnectedMillis = it.getLong(it.getColumnIndexOrThrow("rx_bytes_mobile")),
                            mobileConnectedMillis = it.getLong(it.getColumnIndexOrThrow("rx_packets_mobile")),
                            wifiSessionCount = it.getLong(it.getColumnIndexOrThrow("tx_bytes_mobile")),
                            mobileSessionCount = it.getLong(it.getColumnIndexOrThrow("tx_packets_mobile")),
                            timestamp = it.getLong(it.getColumnIndexOrThrow("timestamp")),
                            timezone = it.getString(it.getColumnIndexOrThrow("timezone"))
                        )
                    )
                }
            }
            // buildDailyTraffic is called only with a non-empty list.
            val calculatedDaysTraffic = if (networkUsageList.isEmpty()) emptyList()
            else buildDailyTraffic(networkUsageList)
            if (calculatedDaysTraffic.isNotEmpty()) {
                // Freshly computed days go into the cache, so a later call can skip the raw query
                // once yesterday is cached.
                DailyTrafficCache.saveDailyTraffic(context, calculatedDaysTraffic)
                logd(tag, "${calculatedDaysTraffic.size} records saved in db")
            }
            // Cached records win over computed ones for the same daysAgo, and only computed days
            // missing from the cache are appended. Example: the cache holds days 4 to 20 and the
            // raw data yields days 1 to 4, so days 1, 2 and 3 are added.
            val newDays = calculatedDaysTraffic.filterNot { c -> traffic.any{ it.daysAgo == c.daysAgo } }
            return traffic + newDays
        } else {
            // With an empty cache, every row of network_usage is read, newest first, and
            // aggregated into daily records.
            val db = StatsDatabase.getInstance(context)
            val readableDb: SQLiteDatabase = db.readableDatabase
            val sql = "SELECT * FROM network_usage\n" +
                    "ORDER BY timestamp DESC"
            val cursor: Cursor = readableDb.rawQuery(sql,null)

            val networkUsageList = arrayListOf<TrafficSnapshot>()

            cursor.use {
                while (it.moveToNext()) {
                    networkUsageList.add(
                        TrafficSnapshot(
                            receivedWifiBytes = it.getLong(it.getColumnIndexOrThrow("rx_bytes_total")),
                            sentWifiBytes = it.getLong(it.getColumnIndexOrThrow("rx_packets_total")),
                            receivedMobileBytes = it.getLong(it.getColumnIndexOrThrow("tx_bytes_total")),
                            sentMobileBytes = it.getLong(it.getColumnIndexOrThrow("tx_packets_total")),
                            wifiConnectedMillis = it.getLong(it.getColumnIndexOrThrow("rx_bytes_mobile")),
                            mobileConnectedMillis = it.getLong(it.getColumnIndexOrThrow("rx_packets_mobile")),
                            wifiSessionCount = it.getLong(it.getColumnIndexOrThrow("tx_bytes_mobile")),
                            mobileSessionCount = it.getLong(it.getColumnIndexOrThrow("tx_packets_mobile")),
                            timestamp = it.getLong(it.getColumnIndexOrThrow("timestamp")),
                            timezone = it.getString(it.getColumnIndexOrThrow("timezone"))
                        )
                    )
                }
            }
            // aggregate to daily traffic
            val calculatedDaysTraffic = if (networkUsageList.isEmpty()) emptyList()
            else buildDailyTraffic(networkUsageList)
            if (calculatedDaysTraffic.isNotEmpty()) {
                DailyTrafficCache.saveDailyTraffic(context, calculatedDaysTraffic)
                logd(tag, "${calculatedDaysTraffic.size} records saved in db")
            }
            // When the table is also empty, an empty list is returned and nothing is cached.
            return calculatedDaysTraffic
        }
    }
    /**
     * Calculates and updates the hours since the last **recorded mobile data usage**.
     *
     * This function accesses the local [StatsDatabase] and performs a single raw SQL query
     * that finds the most recent record where mobile data usage (RX or TX bytes)
     * has changed compared to the immediately preceding record.
     *
     * The result, the difference in hours between the current time and the last recorded
     * usage timestamp, is saved via [MsList.MsEntry.HoursSinceLastMobileDataUsage].
     *
     * The entire operation is wrapped in a `runCatching` block to safely handle potential
     * database or logic errors, preventing crashes and logging the exception.
     *
     * @param context The application context, required for database access.
     */
    @JvmStatic
    fun updateHoursSinceLastMobileUsage(context: Context) {
        // Any exception, including one from setValue, is logged in onFailure, and the method
        // returns normally.
        runCatching {
            val db = StatsDatabase.getInstance(context)
            val readableDb: SQLiteDatabase = db.readableDatabase

            val now = System.currentTimeMillis()

            // SimpleDateFormat uses the device default time zone here; the formatted strings are
            // used only for logging.
            val formatter = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val currentTimeFormattedString = formatter.format(now)
            logd(tag, "The current time date: $currentTimeFormattedString")
            // Each row is paired with the row holding the greatest earlier timestamp. IFNULL makes
            // the oldest row, which has no predecessor, compare equal to itself, so it never
            // counts as a change. UNION ALL adds the oldest timestamp as a fallback, so when the
            // mobile byte counters never change, the result is the first recorded time. Descending
            // order with LIMIT 1 keeps the latest change.
            val query = """
                SELECT timestamp FROM (
                    SELECT n1.timestamp
                    FROM network_usage n1
                    LEFT JOIN network_usage n2 
                        ON n2.timestamp = (
                            SELECT MAX(timestamp) 
                            FROM network_usage 
                            WHERE timestamp < n1.timestamp
                        )
                    WHERE (n1.rx_bytes_mobile != IFNULL(n2.rx_bytes_mobile, n1.rx_bytes_mobile) 
                           OR n1.tx_bytes_mobile != IFNULL(n2.tx_bytes_mobile, n1.tx_bytes_mobile))
                    UNION ALL
                    SELECT MIN(timestamp) AS timestamp FROM network_usage
                )
                ORDER BY timestamp DESC
                LIMIT 1
            """.trimIndent()

            val cursor = readableDb.rawQuery(query, null)

            val lastMobileTimestamp: Long = cursor.use {
                // On an empty table the query still returns one row, because MIN yields NULL
                // there; the isNull check turns that row into -1.
                if (it.moveToFirst() && !it.isNull(0)) {
                    val timestamp = it.getLong(0)
                    val lastFormattedString = formatter.format(timestamp)
                    logd(tag, "Last timestamp: $lastFormattedString")
                    timestamp
                } else {
                    -1L
                }
            }
            // -1 means the query returned no timestamp.
            val hoursSinceLastMobileDataUsage = if (lastMobileTimestamp == -1L) -1 else {
                // toHours truncates, so 5 h 40 min gives 5. A difference under one hour, including
                // a timestamp later than now, is stored as 0.
                val diff = TimeUnit.MILLISECONDS.toHours(now - lastMobileTimestamp)
                if(diff < 1) 0
                else diff.toInt()
            }
            // The stored value is -1 when no timestamp exists, and otherwise whole hours from 0
            // upward.
            MsList.MsEntry.HoursSinceLastMobileDataUsage.setValue(context, hoursSinceLastMobileDataUsage)
        }
            .onFailure { e ->
                logd(tag, "Error while trying to updateHoursSinceLastMobileUsage, ${e.message}, stacktrace: ${e.stackTrace.joinToString("\n")}")
            }
    }

}
