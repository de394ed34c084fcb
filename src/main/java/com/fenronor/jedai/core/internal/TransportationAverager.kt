/*
 * Blends caller-supplied bicycle, motorcycle and car values with averages from past activities
 * recorded near the same place and time of day. historicalAverage encodes the query location as a
 * geohash and asks queryActivities for activities in that cell and its neighbors since a cutoff.
 * It then narrows them by exact distance and by time of day before parsing each one's extra state.
 * The companion's two decoders rebuild the query's fixed strings from their arguments at call
 * time, reading the shared table, width and offset fields. When no past activity survives the
 * filters, the fallback is returned unchanged.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.fenronor.jedai.common.activity.Activity
import com.fenronor.jedai.common.contracts.ActivityHistoryContract
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.core.activity.driving.transportation.model.ExtraState
import com.fenronor.jedai.core.geohash.GeoHash
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.metrics.FenronorDateUtils

import kotlin.math.exp

import kotlinx.serialization.json.Json

import unnamed.CyclicIndex

/**
 * Holds only the database it reads history from and a logger, and keeps no state between calls.
 */
class TransportationAverager(private val database: DatabaseApi) {
    private val logger = JedAILogger.getLogger(TransportationAverager::class.java)

    /**
     * Returns the fallback object itself when nothing matches. Otherwise each of the three values
     * is a weighted mix of fallback and history, with history weighing at least about 0.81.
     */
    fun historicalAverage(query: LocationContext, fallback: Averages): Averages {
        // The !! throws a NullPointerException if encoding yields null. Neighbor cells are added
        // so a point near a cell edge still finds activities recorded just across the border.
        val geohash = GeoHash.encode(query.snapshot().location(), GEOHASH_PRECISION)!!
        val geohashes = mutableListOf(geohash).apply {
            addAll(GeoHash.neighbors(geohash))
        }
        val near = query.snapshot().timestamp()

        // Subtracting a span counted in seconds works only if snapshot and activity timestamps are
        // in seconds too.
        val cutoff = near - TIME_SECONDS
        val colocated = queryActivities(geohashes, cutoff)
            .filter {
                val start = Location("")
                start.latitude = it.startLatitude.toDouble()
                start.longitude = it.startLongitude.toDouble()
                start.distanceTo(query.snapshot().location()) <= MAX_DISTANCE_METERS
            }
        if (colocated.isEmpty()) {
            return fallback
        }

        // keep activities that started around the same time of day
        val nearTimeOfDay = near - FenronorDateUtils.getDayBegin(near)
        // Seconds since day start must lie within 5400 of the query's. The range does not wrap
        // past midnight: a query at 00:30 (1800) keeps starts from 0 to 7200 only, so an activity
        // at 23:50 (85800) is left out.
        val daylong = colocated.filter {
            val timeOfDay = it.startTimestamp - FenronorDateUtils.getDayBegin(it.startTimestamp)
            timeOfDay in (nearTimeOfDay - TIME_OF_DAY_WINDOW_SECONDS)..(nearTimeOfDay + TIME_OF_DAY_WINDOW_SECONDS)
        }
        // An activity with no extra state is parsed from a built-in default string instead. Parsed
        // states without a vehicleDetection are dropped by mapNotNull, which can leave the list
        // empty.
        val transportation = daylong.map {
            Json.decodeFromString(
                ExtraState.serializer(),
                it.extraState ?: decodeShifted(
                    1 - (ViewConfiguration.getTapTimeout() shr 16), true, "",
                    TextUtils.indexOf("", '0') + 141, TextUtils.lastIndexOf("", '0', 0) + 3
                ).intern()
            ).vehicleDetection
        }.mapNotNull { it }
        if (transportation.isEmpty()) {
            return fallback
        }

        // Each of the three positions is averaged separately over all remaining detections.
        val bicycleAverage = transportation.map { it.firstValue().toDouble() }.average()
        val motorcycleAverage = transportation.map { it.secondValue().toDouble() }.average()
        val carAverage = transportation.map { it.thirdValue().toDouble() }.average()

        // weight of the history grows with the number of matching detections
        val w1 = 1.0 / (1.0 + exp(-(1.42 + 0.055 * transportation.size)))
        // w1 is a logistic curve of the match count n, which is at least 1 here. For n = 1 the
        // exponent argument is 1.475, giving w1 ≈ 0.814; for n = 10 it is 1.97, giving w1 ≈ 0.878.
        // It nears 1 as n grows, and w0 takes the rest, so the two weights sum to 1.
        val w0 = 1 - w1
        // consider both new detection and history
        val bicycle = w0 * fallback.first + w1 * bicycleAverage
        val motorcycle = w0 * fallback.second + w1 * motorcycleAverage
        val car = w0 * fallback.third + w1 * carAverage
        logger.fine { "Transportation historical average were found: {c:$bicycleAverage$motorcycleAverage$carAverage}" }
        // Mixing is done in Double and narrowed to Float only here. For n = 1 with fallback 0.2
        // and history 0.6, bicycle = 0.186 × 0.2 + 0.814 × 0.6 ≈ 0.53.
        return Averages(bicycle.toFloat(), motorcycle.toFloat(), car.toFloat())
    }

    /**
     * Runs one table query with the geohashes and cutoff as arguments and maps each returned row
     * with readActivity.
     */
    private fun queryActivities(geohashes: List<String>, from: Long): List<Activity> {
        // The selection gets one decoded piece up front, one more for each geohash after the
        // first, and a closing piece. Its length therefore tracks the number of geohashes,
        // matching args, which hold one decoded value, the cutoff as text, then every geohash in
        // order.
        val where = StringBuilder(
            decodePaired((2 - Drawable.resolveOpacity(0, 0)).toByte(), "", TextUtils.indexOf("", '0', 0) + 82).intern()
        ).apply {
            for (i in 1 until geohashes.size) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val elapsed = SystemClock.elapsedRealtime()
                append(
                    decodePaired(
                        (9 - fraction.compareTo(0.0f)).toByte(), "",
                        23 - elapsed.compareTo(0L)
                    ).intern()
                )
            }
            append(
                decodeShifted(
                    13 - ExpandableListView.getPackedPositionGroup(0L), false, "",
                    99 - Color.blue(0), 19 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ).intern()
            )
        }

        val args = buildList {
            add(
                decodeShifted(
                    1 - TypedValue.complexToFloat(0).compareTo(0.0f), true, "",
                    ExpandableListView.getPackedPositionGroup(0L) + 68, -ImageFormat.getBitsPerPixel(0)
                ).intern()
            )
            add(from.toString())
            addAll(geohashes)
        }.toTypedArray()
        val table = decodeShifted(
            5 - ImageFormat.getBitsPerPixel(0), true, "",
            121 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (Process.myPid() shr 22) + 8
        ).intern()
        val orderBy = decodePaired(
            (117 - KeyEvent.getDeadChar(0, 0)).toByte(), "",
            19 - (ViewConfiguration.getPressedStateDuration() shr 16)
        ).intern()
        return database.queryItems<Activity>(
            table,
            ActivityHistoryContract.PROJECTION_ALL,
            where.toString(),
            args,
            null,
            null,
            orderBy
        ) { cursor -> readActivity(cursor) }
    }

    companion object {
        /**
         * Mutable shared state: decodePaired reads the table and width, and decodeShifted reads
         * the offset. The width char's code, 7, sets the grid dimension.
         */
        private var substitutionTable = charArrayOf()
        private var tableWidth = '\u0007'
        private var charOffset = 16

        /**
         * Row mapper that builds a fresh ActivityRecord and fills it from the cursor's current row
         * through restore.
         */
        private fun readActivity(cursor: Cursor): ActivityRecord = ActivityRecord().apply {
            restore(cursor)
        }

        // Decodes a string by shifting each char, then optionally rotating and reversing the result
        private fun decodeShifted(rotation: Int, reverse: Boolean, source: String, delta: Int, length: Int): String {
            val chars = source.toCharArray()
            var result = CharArray(length)
            for (index in 0 until length) {
                // Each char moves by delta minus charOffset, so code 80 with delta 20 and offset
                // 16 becomes 84. The source must hold at least length chars.
                result[index] = (chars[index].code + delta - charOffset).toChar()
            }
            // A positive rotation moves the first rotation chars to the end, so abcde with 2 gives
            // cdeab. The rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes a string pairwise through the substitution table, then unmasks every char
        private fun decodePaired(key: Byte, source: String, length: Int): String {
            val chars = source.toCharArray()
            val table = substitutionTable
            val width = tableWidth.code
            val result = CharArray(length)
            val pairedLength: Int
            // With an odd length the last char has no partner and is only lowered by key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                var index = 0
                while (index < pairedLength) {
                    val first = chars[index]
                    val second = chars[index + 1]
                    // Equal chars in a pair are each lowered by key without touching the table.
                    if (first == second) {
                        result[index] = (first.code - key).toChar()
                        result[index + 1] = (second.code - key).toChar()
                    } else {
                        // Each code splits into a row and column on the width grid: with width 7,
                        // code 10 gives row 1, col 3, and code 22 gives row 3, col 1.
                        var row1 = first.code / width
                        var col1 = first.code % width
                        var row2 = second.code / width
                        var col2 = second.code % width
                        if (col1 == col2) {
                            // When both chars share a column, both rows go through
                            // CyclicIndex.advance with step 1 before lookup. The same-row branch
                            // below does the same to the columns.
                            row1 = CyclicIndex.advance(row1, width, 1, width)
                            row2 = CyclicIndex.advance(row2, width, 1, width)
                            result[index] = table[row1 * width + col1]
                            result[index + 1] = table[row2 * width + col2]
                        } else if (row1 == row2) {
                            col1 = CyclicIndex.advance(col1, width, 1, width)
                            col2 = CyclicIndex.advance(col2, width, 1, width)
                            result[index] = table[row1 * width + col1]
                            result[index + 1] = table[row2 * width + col2]
                        } else {
                            // Otherwise the columns are swapped, so the example pair reads
                            // table[8] and table[24].
                            result[index] = table[row1 * width + col2]
                            result[index + 1] = table[row2 * width + col1]
                        }
                    }
                    index += 2
                }
            }
            // The XOR runs over every char after all pairs are done, including chars only lowered
            // by key.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private const val TIME_SECONDS = 60 * 60 * 24 * 90L // 90 days
        private const val TIME_OF_DAY_WINDOW_SECONDS = 90 * 60L // 1.5 hours
        private const val MAX_DISTANCE_METERS = 50.0f
        private const val GEOHASH_PRECISION = 7 // 153 * 153 meters
    }
}
