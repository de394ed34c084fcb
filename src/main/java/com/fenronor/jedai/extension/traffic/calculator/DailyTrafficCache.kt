/*
 * Persists DailyTraffic records in the daily_traffic_cache table of StatsDatabase and reads them
 * back. Saving turns each record into a row with a calendar date, the four byte totals, a
 * little-endian blob of its six-hour blocks and the timezone id, then writes it with replaceAsync.
 * Both loaders query synchronously and convert each row through DailyTrafficCacheData into a
 * DailyTraffic.
 */
package com.fenronor.jedai.extension.traffic.calculator

import android.content.ContentValues
import android.content.Context
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.traffic.models.DailyTraffic
import com.fenronor.jedai.extension.traffic.models.DailyTrafficCacheData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.TimeZone

object DailyTrafficCache {
    /**
     * Reads every row in ascending calendar_date order. The cursor is closed by use, even if
     * reading throws.
     */
    @JvmStatic
    fun loadAllDailyTraffic(context: Context): ArrayList<DailyTraffic> =
        StatsDatabase.getInstance(context)
            .rawQuerySync("SELECT * FROM daily_traffic_cache ORDER BY calendar_date ASC", null)
            .use { cursor ->
                val cacheData = ArrayList<DailyTrafficCacheData>()
                while (cursor.moveToNext()) {
                    cacheData.add(DailyTrafficCacheData.CacheDataReader.fromCursor(cursor))
                }
                // Rows are converted only after the cursor loop ends, and the result list is
                // presized to the row count.
                cacheData.mapTo(ArrayList(cacheData.size)) { it.toDailyTraffic() }
            }

    @JvmStatic
    fun saveDailyTraffic(context: Context, data: List<DailyTraffic>) {
        // An empty list writes nothing and never opens the database.
        if (data.isEmpty()) return
        // The default timezone is read once, so every row from one call gets the same timezone id
        // and date basis.
        val currentTimezone = TimeZone.getDefault()
        val timezoneId = currentTimezone.id
        val db = StatsDatabase.getInstance(context)

        for (dailyData in data) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezoneId))
            // The stored date is today minus daysAgo in that timezone. For example, daysAgo 1
            // yields yesterday's date.
            calendar.add(Calendar.DAY_OF_YEAR, -dailyData.daysAgo)

            // Pack the six-hour blocks: count, then per block its hour and four byte counters (little endian)
            val blocks = dailyData.sixHourBlocks
            // Each block takes 36 bytes, one 4-byte hour plus four 8-byte counters, and the
            // leading count adds 4. For example, four blocks need 148 bytes.
            val buffer = ByteBuffer.allocate(blocks.size * 36 + 4).order(ByteOrder.LITTLE_ENDIAN)
            buffer.putInt(blocks.size)
            for ((hour, block) in blocks) {
                buffer.putInt(hour)
                buffer.putLong(block.receivedWifiBytes)
                buffer.putLong(block.sentWifiBytes)
                buffer.putLong(block.receivedMobileBytes)
                buffer.putLong(block.sentMobileBytes)
            }

            val cacheData = DailyTrafficCacheData(
                date = DailyTrafficCacheData.dateFormat.apply {
                    // The dateFormat object is changed in place here, so its timezone is set again
                    // for every row before formatting.
                    timeZone = TimeZone.getTimeZone(timezoneId)
                }.format(calendar.time),
                dayOfWeek = dailyData.dayOfWeek,
                receivedWifiBytes = dailyData.receivedWifiBytes,
                sentWifiBytes = dailyData.sentWifiBytes,
                receivedMobileBytes = dailyData.receivedMobileBytes,
                sentMobileBytes = dailyData.sentMobileBytes,
                sixHourBlocksBytes = buffer.array(),
                timezone = timezoneId,
            )
            val values = ContentValues().apply {
                put("calendar_date", cacheData.date)
                put("day_of_week", cacheData.dayOfWeek)
                put("received_wifi_bytes", cacheData.receivedWifiBytes)
                put("sent_wifi_bytes", cacheData.sentWifiBytes)
                put("received_mobile_bytes", cacheData.receivedMobileBytes)
                put("sent_mobile_bytes", cacheData.sentMobileBytes)
                // The column named six_hour_blocks_json receives the packed binary blob, not JSON
                // text.
                put("six_hour_blocks_json", cacheData.sixHourBlocksBytes)
                put("timezone", cacheData.timezone)
            }
            db.replaceAsync("daily_traffic_cache", values)
        }
    }

    /**
     * Looks up one row whose calendar_date equals the given string exactly, returning null when no
     * row matches.
     */
    @JvmStatic
    fun loadDailyTrafficByDate(context: Context, date: String): DailyTraffic? =
        StatsDatabase.getInstance(context)
            .rawQuerySync(
                """
            SELECT * FROM daily_traffic_cache
            WHERE calendar_date = ? 
            LIMIT 1
        """,
                arrayOf(date)
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    DailyTrafficCacheData.CacheDataReader.fromCursor(cursor).toDailyTraffic()
                } else {
                    null
                }
            }
}
