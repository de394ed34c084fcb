/*
 * Holds one day of traffic as a cached database row and turns it into a DailyTraffic.
 * CacheDataReader.fromCursor builds an instance from the cursor's current row, looking columns up
 * by name. toDailyTraffic then works out how many days back the stored date lies, measured in the
 * row's own time zone, and decodes the packed six-hour block blob into a map. equals and hashCode
 * are written by hand so the byte array is compared by content.
 */
package com.fenronor.jedai.extension.traffic.models

import android.database.Cursor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

data class DailyTrafficCacheData(
    val date: String, // yyyy-MM-dd

    val dayOfWeek: Int,
    val receivedWifiBytes: Long,
    val sentWifiBytes: Long,
    val receivedMobileBytes: Long,
    val sentMobileBytes: Long,

    val sixHourBlocksBytes: ByteArray, // Binary serialization

    val timezone: String
) {


    /**
     * A data class's generated equals would compare the ByteArray by reference, so two rows read
     * separately would never match; this compares every field, the blob by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyTrafficCacheData

        if (date != other.date) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (receivedWifiBytes != other.receivedWifiBytes) return false
        if (sentWifiBytes != other.sentWifiBytes) return false
        if (receivedMobileBytes != other.receivedMobileBytes) return false
        if (sentMobileBytes != other.sentMobileBytes) return false
        if (!sixHourBlocksBytes.contentEquals(other.sixHourBlocksBytes)) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * Mirrors equals: contentHashCode keeps equal blobs hashing alike, so instances behave
     * correctly as map keys or set members.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + dayOfWeek
        result = 31 * result + receivedWifiBytes.hashCode()
        result = 31 * result + sentWifiBytes.hashCode()
        result = 31 * result + receivedMobileBytes.hashCode()
        result = 31 * result + sentMobileBytes.hashCode()
        result = 31 * result + sixHourBlocksBytes.contentHashCode()
        result = 31 * result + timezone.hashCode()
        return result
    }


    object CacheDataReader {
        /**
         * Reads only the cursor's current row; the caller positions the cursor. A missing column
         * throws IllegalArgumentException from getColumnIndexOrThrow.
         */
        fun fromCursor(cursor: Cursor): DailyTrafficCacheData {
            return DailyTrafficCacheData(
                date = cursor.getString(cursor.getColumnIndexOrThrow("calendar_date")),
                dayOfWeek = cursor.getInt(cursor.getColumnIndexOrThrow("day_of_week")),

                receivedWifiBytes = cursor.getLong(cursor.getColumnIndexOrThrow("received_wifi_bytes")),
                sentWifiBytes = cursor.getLong(cursor.getColumnIndexOrThrow("sent_wifi_bytes")),
                receivedMobileBytes = cursor.getLong(cursor.getColumnIndexOrThrow("received_mobile_bytes")),
                sentMobileBytes = cursor.getLong(cursor.getColumnIndexOrThrow("sent_mobile_bytes")),

                sixHourBlocksBytes = cursor.getBlob(cursor.getColumnIndexOrThrow("six_hour_blocks_json")),
                timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"))
            )
        }
    }

    /**
     * All date math runs in the stored timezone, so "today" and the stored day share one calendar.
     * Below, the difference in millis is divided by 24 hours and rounded. A span crossing a
     * daylight-saving change, such as 23 hours, gives 0.958, which rounds to 1 day.
     */
    fun toDailyTraffic(): DailyTraffic {
        val timezone = TimeZone.getTimeZone(this.timezone)
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            this.timeZone = timezone
        }

        // Get today's date (reset to midnight)
        val today = Calendar.getInstance(timezone).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Parse the stored date (reset to midnight)
        val storedDate = Calendar.getInstance(timezone).apply {
            // The pattern has no time part, so the parsed date falls at midnight in that zone. If
            // parse yields null, today's midnight is used instead, giving daysAgo 0.
            time = dateFormatter.parse(date) ?: today.time
        }

        // Calculate days ago properly (ignoring time component)
        val daysAgo = Math.round((today.timeInMillis - storedDate.timeInMillis) / (24.0 * 60 * 60 * 1000)).toInt()

        // Deserialize the binary 6-hour blocks
        val deserializedBlocks = if (sixHourBlocksBytes.isEmpty()) {
            // An empty blob means no blocks, with no count header to read.
            emptyMap()
        } else {
            // Layout: a little-endian int count, then per entry an int key and four longs. That is
            // 36 bytes an entry, so 2 entries need 4 + 72 = 76 bytes. A shorter blob makes a
            // getter throw BufferUnderflowException. LinkedHashMap keeps the stored order, and a
            // repeated key overwrites the earlier entry.
            LinkedHashMap<Int, SixHourBlockTraffic>().apply {
                // Use little-endian order explicitly
                val buffer = ByteBuffer.wrap(sixHourBlocksBytes).order(ByteOrder.LITTLE_ENDIAN)
                val size = buffer.int
                repeat(size) {
                    val key = buffer.int
                    val wifiReceived = buffer.long
                    val mobileReceived = buffer.long
                    val wifiSent = buffer.long
                    val mobileSent = buffer.long
                    // The stored order is wifi received, mobile received, wifi sent, mobile sent.
                    // The values are passed reordered to match the constructor's argument order.
                    put(key, SixHourBlockTraffic(
                        key,
                        wifiReceived,
                        wifiSent,
                        mobileReceived,
                        mobileSent
                    ))
                }
            }
        }

        return DailyTraffic(
            daysAgo = daysAgo,
            dayOfWeek = dayOfWeek,
            receivedWifiBytes = receivedWifiBytes,
            receivedMobileBytes = receivedMobileBytes,
            sentWifiBytes = sentWifiBytes,
            sentMobileBytes = sentMobileBytes,
            sixHourBlocks = deserializedBlocks
        )
    }

    companion object {
        /**
         * Formats in the JVM default time zone, unlike the per-row formatter built in
         * toDailyTraffic.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
