/*
 * Records cellular state and turns the stored rows into connection-quality metrics.
 * recordCellState reads country and operator values from TelephonyManager and saves them as MsList
 * entries. When the network country differs from the one kept in shared preferences, it posts an
 * end event for the old country and a start event for the new one, with durations taken from
 * cell_data timestamps. It then builds at most one signal row and writes it to cell_data.
 * updateCellularStatistics later reads cell_data back over three time windows and passes the
 * results to computeQualityStats and computeHeatMap.
 */
package com.fenronor.jedai.extension

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.TelephonyManager

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

/**
 * Captures a telephony snapshot and stores it in cell_data, tracks network
 * country changes as abroad events, and derives cellular quality metrics
 * from the stored rows.
 */
object CellStateRecorder {

    /**
     * Call this once per sample; each call appends at most one cell_data row, so the abroad
     * queries only see rows written by earlier calls.
     */
    @JvmStatic
    fun recordCellState(ctx: Context) {
        // ── Country / operator values ────────────────────────────────────────
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing TelephonyManager makes all six values null, so nothing is persisted and the
        // abroad logic is skipped. The row further down still gets built from its own
        // TelephonyManager lookup.
        val nkc: String? = tm?.networkCountryIso?.lowercase()
        val nnm: String? = tm?.networkOperatorName
        val nno: String? = tm?.networkOperator?.lowercase()
        val snm: String? = tm?.simOperatorName
        val skc: String? = tm?.simCountryIso?.lowercase()
        val sno: String? = tm?.simOperator?.lowercase()

        // Persist the lowercased telephony values
        nkc?.run { MsList.MsEntry.NetworkCountryCode.setValue(ctx, this); MsList.MsEntry.CurrentCountry.setValue(ctx, this) }
        // The operator names are lowercased only here, so that both the network and the SIM values
        // are stored in lower case.
        nnm?.lowercase()?.run { MsList.MsEntry.NetworkOperatorName.setValue(ctx, this) }
        snm?.lowercase()?.run { MsList.MsEntry.SimOperatorName.setValue(ctx, this) }
        skc?.run { MsList.MsEntry.SimCountryCode.setValue(ctx, this) }
        sno?.run { MsList.MsEntry.SimOperator.setValue(ctx, this) }
        nno?.run { MsList.MsEntry.NetworkOperator.setValue(ctx, this) }

        // Abroad state-machine: if network country changed, close the previous
        // abroad period and open a new one.
        if (!nkc.isNullOrEmpty()) {
            val prefs = ctx.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
            // The stored code falls back to the current code, so the first call ever sees no
            // change: it posts no events and only records the country.
            val prevCode = prefs.getString("last_country_code", nkc)
            if (prevCode != nkc) {
                val fdb = StatsDatabase.getInstance(ctx)
                // Quotes are doubled so the codes stay inside the SQL literals
                val prevSql = prevCode?.replace("'", "''")
                // Finds the newest row from a country other than the previous one, ignoring empty
                // codes. Its timestamp is used as the start of the period that is now ending.
                val endSql = (
                    "WHERE net_country!='" + prevSql + "' AND net_country!='' \n"
                ).let {
                    "SELECT timestamp,net_country \n" +
                    "FROM cell_data \n" +
                    it +
                    "ORDER BY timestamp DESC \n" +
                    "LIMIT 1"
                }
                // Fallback when no other-country row exists: the oldest row of the previous
                // country.
                val startSql = (
                    "WHERE net_country=='" + prevSql + "' \n"
                ).let {
                    "SELECT timestamp,net_country \n" +
                    "FROM cell_data \n" +
                    it +
                    "ORDER BY timestamp ASC \n" +
                    "LIMIT 1"
                }
                // Latest row of another country, else the first row of the previous one
                var cursor: Cursor? = null
                var timeLast = 0L
                try {
                    cursor = fdb.rawQuerySync(endSql, null)
                    if (cursor != null && cursor.count > 0) {
                        var code = ""
                        while (cursor.moveToNext()) {
                            timeLast = cursor.getLong(0)
                            code += cursor.getString(1)
                        }
                    } else {
                        cursor?.close()
                        cursor = fdb.rawQuerySync(startSql, null)
                        if (cursor != null && cursor.count > 0) {
                            var code = ""
                            while (cursor.moveToNext()) {
                                timeLast = cursor.getLong(0)
                                code += cursor.getString(1)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.toString()
                } finally {
                    cursor?.close()
                }
                // Example: timeLast 90,000 ms before now gives (90,000) / 1000 = 90 seconds. A
                // zero timeLast, meaning nothing was found or the query threw, reports 0. A clock
                // that runs behind the stored timestamp is clamped to 0.
                var durationSec = if (timeLast > 0L) (DeepMs.currentLocalTimeMillis() - timeLast) / 1000 else 0L
                if (durationSec < 0L)
                    durationSec = 0L
                // Close the previous abroad period
                ApplicationEvent(MsList.Abroad_Category).apply {
                    addParameter(MsList.ApplicationEvent_Abroad_State, MsList.Abroad_AevParam_Abroad_State_end)
                    addParameter(MsList.ApplicationEvent_Abroad_country, prevCode)
                    addParameter(MsList.ApplicationEvent_Abroad_duration, durationSec)
                    markAsInternal()
                }.let { JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(it) }

                // Open a new abroad period
                val fdb2 = StatsDatabase.getInstance(ctx)
                // Newest row already stored for the new country. If there is none, the start event
                // reports a duration of 0.
                val startSql2 = (
                    "WHERE net_country=='" + nkc.replace("'", "''") + "' \n"
                ).let {
                    "SELECT timestamp,net_country \n" +
                    "FROM cell_data \n" +
                    it +
                    "ORDER BY timestamp DESC \n" +
                    "LIMIT 1"
                }
                var cursor2: Cursor? = null
                var timeBegin = 0L
                try {
                    cursor2 = fdb2.rawQuerySync(startSql2, null)
                    if (cursor2 != null && cursor2.count > 0) {
                        var code = ""
                        while (cursor2.moveToNext()) {
                            timeBegin = cursor2.getLong(0)
                            code += cursor2.getString(1)
                        }
                    }
                } catch (e: Exception) {
                    e.toString()
                } finally {
                    cursor2?.close()
                }
                var durationSec2 = if (timeBegin > 0L) (DeepMs.currentLocalTimeMillis() - timeBegin) / 1000 else 0L
                if (durationSec2 < 0L)
                    durationSec2 = 0L
                ApplicationEvent(MsList.Abroad_Category).apply {
                    addParameter(MsList.ApplicationEvent_Abroad_State, MsList.Abroad_AevParam_Abroad_State_start)
                    addParameter(MsList.ApplicationEvent_Abroad_country, nkc)
                    addParameter(MsList.ApplicationEvent_Abroad_duration, durationSec2)
                    markAsInternal()
                }.let { JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(it) }
            }
            // Written on every call with a non-empty country, so the next call compares against
            // this value.
            prefs.edit().putString("last_country_code", nkc).apply()
        }

        // Written before, and regardless of, whether a row is inserted below.
        ctx.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit()
            .putLong("last_cell_insert_time", System.currentTimeMillis()).apply()

        // ── Cell-data INSERT ─────────────────────────────────────────────────
        val phone = ctx.applicationContext
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        // Hotspot is enabled if the device has more than one WLAN interface.
        val hotspotEnabled = if (NetworkStatsCollector.countWlanInterfaces(ctx) > 1) 1 else 0

        // One row per call; null = skip insert.
        // API 29+ keeps the last reported cell strength;
        // API 28 gets the combined signal strength;
        // API < 28 / no TelephonyManager gets a fallback row.
        val sdk = Build.VERSION.SDK_INT
        // Choosing the row: a null result means no insert. That happens when signalStrength is
        // null or when the API 29+ list is empty.
        val row: TelephonyColumns.RowData? = when {
            // Needs both API 28 or higher and a TelephonyManager. With API 28+ but no manager, the
            // else branch writes the fallback row.
            sdk >= Build.VERSION_CODES.P && phone != null ->
                phone.signalStrength?.let { ss ->
                    if (sdk >= Build.VERSION_CODES.Q) {
                        var last: TelephonyColumns.RowData? = null
                        // Each entry overwrites last, so only the final reported cell strength is
                        // kept. For example, LTE then NR gives a "5G" row.
                        for (css in ss.cellSignalStrengths) {
                            val level = css.level
                            val dbm = css.dbm
                            val techFamily = when (css) {
                                is CellSignalStrengthLte     -> "LTE"
                                is CellSignalStrengthCdma    -> "CDMA"
                                is CellSignalStrengthGsm     -> "GSM"
                                is CellSignalStrengthWcdma   -> "WCDMA"
                                is CellSignalStrengthTdscdma -> "TD-SCDMA"
                                is CellSignalStrengthNr      -> "5G"
                                else                         -> "UNKNOWN"
                            }
                            last = TelephonyColumns.RowData(
                                timestamp       = DeepMs.currentLocalTimeMillis(),
                                sim_country      = skc,
                                net_country      = nkc,
                                sim_operator     = sno,
                                net_operator     = nno,
                                technology      = techFamily,
                                level           = level,
                                dbm             = dbm,
                                hotspot_enabled  = hotspotEnabled,
                            )
                        }
                        last
                    } else {
                        // API 28: getCellSignalStrengths requires API 29+;
                        // use the combined level and the CDMA dBm
                        val level = ss.level
                        // On API 28 the dBm value is always the CDMA one, whatever the serving
                        // technology.
                        val dbm = ss.cdmaDbm
                        TelephonyColumns.RowData(
                            timestamp       = DeepMs.currentLocalTimeMillis(),
                            sim_country      = skc,
                            net_country      = nkc,
                            sim_operator     = sno,
                            net_operator     = nno,
                            technology      = "",
                            level           = level,
                            dbm             = dbm,
                            hotspot_enabled  = hotspotEnabled,
                        )
                    }
                }
            else ->
                // API < 28: no SignalStrength API — write one fallback row
                TelephonyColumns.RowData(
                    timestamp       = DeepMs.currentLocalTimeMillis(),
                    sim_country      = skc,
                    net_country      = nkc,
                    sim_operator     = sno,
                    net_operator     = nno,
                    technology      = "",
                    level           = 0,
                    dbm             = 0,
                    hotspot_enabled  = hotspotEnabled,
                )
        }

        if (row != null) {
            val fdb = StatsDatabase.getInstance(ctx)
            // The row is inserted only when fetchGeneration is nonzero; otherwise this sample is
            // dropped.
            if (StatsDatabase.fetchGeneration != 0) {
                val v = ContentValues()
                v.put("timestamp"       , row.timestamp)
                v.put("net_country"     , row.net_country)
                v.put("net_operator"    , row.net_operator)
                v.put("sim_country"     , row.sim_country)
                v.put("sim_operator"    , row.sim_operator)
                v.put("dbm"             , row.dbm)
                v.put("level"           , row.level)
                v.put("technology"      , row.technology)
                v.put("hotspot_enabled" , row.hotspot_enabled)
                fdb.replaceAsync("cell_data", v)
            }
        }
    }

    /**
     * Expects one row per hour, 0 through 23. Any other hour value would index outside the array.
     */
    @JvmStatic
    fun computeHeatMap(context: Context, cursor: Cursor, period: String) {
        // Hours with no data stay empty strings. For example, rows (0,2) and (5,3) give
        // "[2,,,,,3,,,…]" with 24 slots.
        val hours = Array(24) { "" }
        // Column 0 is the hour of day, column 1 the rounded average level
        if (cursor.moveToFirst()) {
            do {
                // The rounded average arrives as a real number and getLong truncates it, so 3.0
                // becomes "3".
                hours[cursor.getLong(0).toInt()] = cursor.getLong(1).toString()
            } while (cursor.moveToNext())
        }
        val json = "[" + hours.joinToString(",") + "]"
        MsList.MsEntry.CellularConnectionQualityHeatMap.setValue(context, json, null, null, period)
    }

    @JvmStatic
    fun updateCellularStatistics(ctx: Context) {
        // Both statistics passes run only while this flag is true, and it counts as true when it
        // has never been set.
        if (ctx.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("SignalAccessWifi", true)) {
            // Counts samples per signal level over the last 1, 7 and 30 days. Rows with a NULL
            // level are grouped together and reported as level -1. The window compares each stored
            // timestamp with SQLite's "now" shifted by the localtime modifier.
            for ((query, period) in mapOf(
                " SELECT COALESCE(level, -1),COUNT(*)\n        FROM cell_data\n        WHERE CAST(STRFTIME('%s',timestamp/1000,'unixepoch') AS INT) > CAST(STRFTIME('%s','now', 'localtime') AS INT) - 24*60*60\n        GROUP BY level\n        ORDER BY LEVEL ASC" to "yesterday",
                " SELECT COALESCE(level, -1),COUNT(*)\n        FROM cell_data\n        WHERE CAST(STRFTIME('%s',timestamp/1000,'unixepoch') AS INT) > CAST(STRFTIME('%s','now', 'localtime') AS INT) - 7*24*60*60\n        GROUP BY level\n        ORDER BY LEVEL ASC" to "last7Days",
                " SELECT COALESCE(level, -1),COUNT(*)\n        FROM cell_data\n        WHERE CAST(STRFTIME('%s',timestamp/1000,'unixepoch') AS INT) > CAST(STRFTIME('%s','now', 'localtime') AS INT) - 30*24*60*60\n        GROUP BY level\n        ORDER BY LEVEL ASC" to "last30Days",
            )) {
                // use closes each cursor. An empty result skips the update, so the stored value
                // for that period is kept.
                StatsDatabase.getInstance(ctx).rawQuerySync(query, null)?.use { cursor ->
                    if (cursor.count > 0) {
                        computeQualityStats(ctx, cursor, period)
                    }
                }
            }
            // The same three windows, this time averaging the level per hour of day for the heat
            // map.
            for ((query, period) in mapOf(
                " SELECT CAST(STRFTIME('%H',timestamp/1000,'unixepoch') AS INT) hour, ROUND(AVG(level)) avg_level\n        FROM cell_data\n        WHERE CAST(STRFTIME('%s',timestamp/1000,'unixepoch') AS INT) > CAST(STRFTIME('%s','now', 'localtime') AS INT) - 24*60*60\n        GROUP BY hour\n        ORDER BY hour ASC" to "yesterday",
                " SELECT CAST(STRFTIME('%H',timestamp/1000,'unixepoch') AS INT) hour, ROUND(AVG(level)) avg_level\n        FROM cell_data\n        WHERE CAST(STRFTIME('%s',timestamp/1000,'unixepoch') AS INT) > CAST(STRFTIME('%s','now', 'localtime') AS INT) - 7*24*60*60\n        GROUP BY hour\n        ORDER BY hour ASC" to "last7Days",
                " SELECT CAST(STRFTIME('%H',timestamp/1000,'unixepoch') AS INT) hour, ROUND(AVG(level)) avg_level\n        FROM cell_data\n        WHERE CAST(STRFTIME('%s',timestamp/1000,'unixepoch') AS INT) > CAST(STRFTIME('%s','now', 'localtime') AS INT) - 30*24*60*60\n        GROUP BY hour\n        ORDER BY hour ASC" to "last30Days",
            )) {
                StatsDatabase.getInstance(ctx).rawQuerySync(query, null)?.use { cursor ->
                    if (cursor.count > 0) {
                        computeHeatMap(ctx, cursor, period)
                    }
                }
            }
        }
    }

    /**
     * Reads with moveToNext from the start, so it relies on a fresh cursor positioned before the
     * first row.
     */
    @JvmStatic
    fun computeQualityStats(context: Context, cursor: Cursor, period: String) {
        // Level 0 is treated as no reception and fills the first histogram slot.
        val noReception = 0L
        // level -> number of samples
        val counts = HashMap<Long, Long>()
        // GROUP BY yields one row per level, so each key is written once.
        while (cursor.moveToNext()) {
            counts[cursor.getLong(0)] = cursor.getLong(1)
            cursor.getLong(0)
            cursor.getLong(1)
        }
        var varianceSum = 0.0
        var weightedSum = 0.0
        var total = 0.0
        // Mean and variance use only levels of 0 or more, so the -1 NULL bucket is left out.
        // Example: counts {0:2, 1:3, 4:5} give total 10 and mean (0+3+20)/10 = 2.3.
        for ((level, count) in counts) {
            if (level >= 0L) {
                weightedSum += (level * count).toDouble()
                total += count.toDouble()
            }
        }
        val mean = weightedSum / total
        MsList.MsEntry.CellularConnectionQuality.setValue(context, mean, null, null, period)
        for ((level, count) in counts) {
            if (level >= 0L) {
                // Population variance weighted by count. In the example this is (2·2.3² + 3·1.3² +
                // 5·1.7²)/10 = 2.01.
                varianceSum += Math.pow(level - mean, 2.0) * count
            }
        }
        MsList.MsEntry.CellularConnectionQualityVariance.setValue(context, varianceSum / total, null, null, period)
        // withDefault makes getValue return 0 for missing levels instead of throwing.
        var shares: Map<Long, Long> = counts.withDefault(ReceptionZeroMapper)
        // In the example, 2 / 10 = 0.2 of the samples had level 0.
        val noReceptionShare = shares.getValue(noReception) / total
        MsList.MsEntry.CellularConnectionQualityNoReception.setValue(context, noReceptionShare, null, null, period)
        // This sum does include the -1 bucket, unlike total, so the percentages are taken over
        // every sample.
        val sum = shares.values.sum()
        if (sum != 0L) {
            // Counts become rounded percentages
            shares = shares.mapValues { Math.rint(it.value.toDouble() / sum * 100).toLong() }
        }
        val histogram = shares.withDefault(HistogramZeroMapper)
        var json = "[" + histogram.getValue(noReception)
        // The histogram has exactly five slots, levels 0 through 4. The example gives
        // "[20,30,0,0,50]". Levels outside that range still count toward the percentages but get
        // no slot.
        for (level in 1L until 5L) {
            json = json + "," + histogram.getValue(level).toString()
        }
        json = json + "]"
        MsList.MsEntry.CellularConnectionQualityHistogram.setValue(context, json, null, null, period)
    }
}
