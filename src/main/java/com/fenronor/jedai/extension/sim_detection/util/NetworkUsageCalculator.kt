package com.fenronor.jedai.extension.sim_detection.util

import android.annotation.SuppressLint
import android.content.Context
import com.fenronor.jedai.extension.StatsDatabase
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

object NetworkUsageCalculator {

    /**
     * Calculates the mobile data usage between two timestamps directly from the database.
     *
     * Logic:
     * 1. Finds the last known reading at or before `startTime`.
     * 2. Finds the last known reading at or before `endTime`. If one is not found, finds the
     *    first known reading after `endTime` as a fallback.
     * 3. Calculates the difference between the two readings.
     *
     * @param context Context for accessing StatsDatabase.
     * @param startTime The start of the period (epoch millis).
     * @param endTime The end of the period (epoch millis).
     * @return The estimated total mobile data used in bytes over the period.
     */
    @SuppressLint("UseKtx")
    fun getMobileDataUsage(context: Context, startTime: Long, endTime: Long): Long {
        // Readings are treated as running totals, so usage is the end reading minus the start
        // reading.
        val db = StatsDatabase.getInstance(context).readableDatabase
        var startRx: Long = 0
        var startTx: Long = 0
        // A timestamp of -1 means no reading was found.
        var startTimestamp: Long = -1
        var endRx: Long = 0
        var endTx: Long = 0
        var endTimestamp: Long = -1

        // 1. Find the start reading: the latest record at or before the startTime
        db.query(
            "network_usage",
            arrayOf("rx_bytes_mobile", "tx_bytes_mobile", "timestamp"),
            "timestamp <= ?",
            arrayOf(startTime.toString()),
            null, null,
            "timestamp DESC",
            "1"
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                startRx = cursor.getLong(0)
                startTx = cursor.getLong(1)
                startTimestamp = cursor.getLong(2)
            }
        }

        // 2. Find an initial end reading: the latest record at or before endTime
        db.query(
            "network_usage",
            arrayOf("rx_bytes_mobile", "tx_bytes_mobile", "timestamp"),
            "timestamp <= ?",
            arrayOf(endTime.toString()),
            null, null,
            "timestamp DESC",
            "1"
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                endRx = cursor.getLong(0)
                endTx = cursor.getLong(1)
                endTimestamp = cursor.getLong(2)
            }
        }

        // 3. Fallback: If no record was found at or before endTime, find the first one *after* it.
        if (endTimestamp == -1L) {
            // The fallback reading comes after endTime, so the result then stretches up to that
            // later reading.
            db.query(
                "network_usage",
                arrayOf("rx_bytes_mobile", "tx_bytes_mobile", "timestamp"),
                "timestamp >= ?",
                arrayOf(endTime.toString()),
                null, null,
                "timestamp ASC",
                "1"
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    endRx = cursor.getLong(0)
                    endTx = cursor.getLong(1)
                    endTimestamp = cursor.getLong(2)
                }
            }
        }

        // The result is 0 when either reading is missing, e.g. when no record exists at or before
        // startTime.
        if (endTimestamp == -1L || startTimestamp == -1L) {
            return 0L
        } else {
            // Negative differences are clamped to zero, so a counter that dropped adds nothing.
            // For example, start rx 1,000, tx 200 and end rx 4,000, tx 700 give 3,000 + 500 =
            // 3,500 bytes. Start rx 5,000 and end rx 1,000 give 0 for rx.
            val rxDiff = (endRx - startRx).coerceAtLeast(0)
            val txDiff = (endTx - startTx).coerceAtLeast(0)
            val totalUsage = rxDiff + txDiff

            // Debug logs
            SimpleDateFormat("HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getDefault()
            }.format(Instant.ofEpochMilli(startTime).toEpochMilli())
            SimpleDateFormat("HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getDefault()
            }.format(Instant.ofEpochMilli(endTime).toEpochMilli())

            return totalUsage
        }
    }
}
