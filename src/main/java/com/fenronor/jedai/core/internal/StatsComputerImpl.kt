/*
 * Turns stored visit rows into per-brand statistics. computeStats first replaces the
 * VisitPeriodTracker, then queryRows runs a query over the day range and metric key. readRows
 * turns each cursor row into one BrandVisit per entry of its packed text column and feeds the
 * row's numbers to the tracker. Rows are then grouped by brand and cut down to durations near the
 * median, and each brand yields seven BrandStat entries: two visit frequencies, the visit count,
 * total and typical duration, and the first and last visit dates. The query, column names, log
 * texts and date pattern come from the companion's decode helpers, which serialize on shared
 * cipher-state locks.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.isEmpty
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.metrics.stats.StatsMetricProperty
import unnamed.MiscUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

internal class StatsComputerImpl(private val databaseApi: DatabaseApi) : StatsComputer {

    private val logger = JedAILogger.getLogger(StatsComputerImpl::class.java)

    /**
     * computeStats replaces this on each call and readRows feeds it, so the period counts read
     * afterwards cover only that call's rows; using it before the first computeStats throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiver: VisitPeriodTracker

    override fun computeStats(
        type: Stats.Type,
        startDateRange: DayStamp,
        endDateRange: DayStamp
    ): List<BrandStat> {
        val result = ArrayList<BrandStat>()
        // Formats the first and last visit dates with an English locale, in the time zone set just
        // below; the pattern and the zone name both come from decodeTable.
        val dateFormatter =
            SimpleDateFormat(decodeTable("", null, null, 127 - TextUtils.indexOf("", "", 0)).intern(), Locale.ENGLISH)
        dateFormatter.timeZone = TimeZone.getTimeZone(
            decodeTable("", null, null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
        )
        // This must come before queryRows, because readRows calls receiver.track for each cursor
        // row, so a tracker created later would miss every row.
        receiver = VisitPeriodTracker()
        val rows = queryRows(type, startDateRange, endDateRange)
        // Null means the query produced nothing usable, and the caller then gets an empty list
        // rather than an error.
        if (rows == null) {
            logger.fine(TextSupplier)
            return result
        }

        val rowsByBrand = rows.groupByString()
        // Both counts are read after queryRows, so they reflect every row the tracker saw in this
        // call; they are the divisors of the two mean frequencies below.
        val weeklyNumberOfWeeks = receiver.periodCount()
        val numberOfDays = receiver.periodCount()
        for ((brandId, brandRows) in rowsByBrand) {
            // Outliers are dropped per brand, so each brand is judged only against its own visits;
            // every stat below uses these filtered rows.
            val filteredRows = brandRows.filterOutliersByVersion()
            // Only rows whose date the tracker includes are counted. They are grouped by
            // DateBucket index, each group's visit counts are summed, outlying sums are dropped
            // and the rest is divided by the period count. Example: sums 2, 4, 4, 20 keep 2, 4, 4,
            // giving 10 / 5 = 2.0 for five periods. The guard returns 0.0 instead of a Double
            // divided by zero.
            val meanWeeklyVisits = if (numberOfDays > 0) {
                val daysOfWeek = filteredRows.filter { receiver.includesDate(it.year(), it.dayOfYear()) }
                daysOfWeek.groupByVersion()
                    .sumPerGroup()
                    .filterByMedian()
                    .sum() / numberOfDays
            } else 0.0
            result.add(
                BrandStat(
                    brandId,
                    decodeShifted(false, intArrayOf(), "").intern(),
                    StatResult.Value(Stats.Type.BRAND_VISIT_TYPICAL_FREQUENCY, null, meanWeeklyVisits, 0)
                )
            )

            // Follows the same pipeline as the mean above, but rows are kept by tracked time slot
            // and grouped by timeSlot() through groupById, and the total is divided by the other
            // period count.
            val meanVisits = if (weeklyNumberOfWeeks > 0) {
                val weeklyRows = filteredRows.filter { receiver.includesSlot(it.timeSlot()) }
                groupById(weeklyRows)
                    .sumPerGroup()
                    .filterByMedian()
                    .sum() / weeklyNumberOfWeeks
            } else 0.0
            result.add(
                BrandStat(
                    brandId,
                    decodeShifted(true, intArrayOf(), "").intern(),
                    StatResult.Value(Stats.Type.BRAND_VISIT_TYPICAL_FREQUENCY, null, meanVisits, 0)
                )
            )

            // Totals cover only the filtered rows. Each Double duration is truncated to Int before
            // summing, so 12.9 and 3.5 seconds add up to 15.
            val numberOfVisits = filteredRows.sumOf { it.visitCount() }
            val totalDurationSeconds = filteredRows.sumOf { it.durationSeconds().toInt() }
            result.add(BrandStat(brandId, StatResult.Value(Stats.Type.BRAND_VISITS, null, 0.0, numberOfVisits)))
            result.add(BrandStat(brandId, StatResult.Value(Stats.Type.BRAND_VISIT_DURATION, null, 0.0, totalDurationSeconds)))
            // This is integer division, so 125 seconds over 3 visits gives 41; with no visits the
            // result is 0 instead of a division by zero.
            val typicalDurationSeconds = if (numberOfVisits > 0) {
                totalDurationSeconds / numberOfVisits
            } else 0
            result.add(BrandStat(brandId, StatResult.Value(Stats.Type.BRAND_VISIT_TYPICAL_DURATION, null, 0.0, typicalDurationSeconds)))

            // The first date is the smallest startDay and the last is the largest endDay over the
            // filtered rows, so the two ends of the span can come from different visits.
            val firstVisitStartDate = filteredRows.minOfStarts()
            val lastVisitStartDate = filteredRows.maxOfVersions()
            result.add(
                BrandStat(
                    brandId,
                    StatResult.Value(
                        Stats.Type.BRAND_FIRST_VISIT_DATE,
                        dateFormatter.format(DayStamp.fromDay(firstVisitStartDate).toMillis()),
                        0.0,
                        0
                    )
                )
            )
            result.add(
                BrandStat(
                    brandId,
                    StatResult.Value(
                        Stats.Type.BRAND_LAST_VISIT_DATE,
                        dateFormatter.format(DayStamp.fromDay(lastVisitStartDate).toMillis() - 1000L),
                        0.0,
                        0
                    )
                )
            )
        }
        return result
    }

    /**
     * Queries the visit rows of the given stats type between the two dates.
     */
    private fun queryRows(
        statsType: Stats.Type,
        startDateRange: DayStamp,
        endDateRange: DayStamp
    ): List<BrandVisit>? {
        // The metric key comes from the property for the requested type, so the same date range
        // selects different rows per Stats.Type.
        val statsMetricProperty = StatsMetricProperty.forType(statsType)
        val metricKey = statsMetricProperty.key()
        val query = decodeShifted(false, intArrayOf(), "").intern()
        // Arguments are passed in this fixed order: start day number, end day number, metric key;
        // the decoded query has to expect them in that order.
        val args = arrayOf(startDateRange.dayNumber().toString(), endDateRange.dayNumber().toString(), metricKey)
        val result: List<BrandVisit>? =
            databaseApi.rawQuery(query, args) { cursor -> rowsFromCursor(args, cursor) }
        // A null result is logged as a warning and passed on as null, which computeStats treats as
        // having no data.
        return result ?: warnAndReturnNull()
    }

    private fun rowsFromCursor(args: Array<String>, cursor: Cursor): List<BrandVisit>? {
        // An empty cursor is reported at fine level and yields null. DecodedTextLambda turns every
        // argument into the same fixed text, so the day numbers and the key never appear in that
        // message.
        if (cursor.isEmpty()) {
            logger.fine {
                MiscUtils.concat(
                    "Can't calculate because no data. Arguments = ",
                    args.joinToString(transform = DecodedTextLambda)
                )
            }
            return null
        }
        return readRows(cursor)
    }

    /**
     * Reads all visit rows of a cursor.
     */
    private fun readRows(cursor: Cursor): List<BrandVisit> {
        val result = ArrayList<BrandVisit>()
        // For each row, five Int columns and one String column are read under names produced by
        // decodeRotated.
        cursor.iterate {
            val visitId = MiscUtils.getInt(
                decodeRotated(
                    8 - (ViewConfiguration.getTouchSlop() shr 8), false, "",
                    185 - Color.blue(0), (ViewConfiguration.getScrollBarSize() shr 8) + 9
                ),
                cursor
            )
            val visitStayInterval = MiscUtils.getInt(
                decodeRotated(
                    1 - TextUtils.getOffsetAfter("", 0), true, "",
                    179 - View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionChild(0L) + 8
                ),
                cursor
            )
            val visitStartDate = MiscUtils.getInt(
                decodeRotated(
                    1 - View.MeasureSpec.makeMeasureSpec(0, 0), true, "",
                    TextUtils.indexOf("", '0', 0, 0) + 185, 4 - (ViewConfiguration.getEdgeSlop() shr 16)
                ),
                cursor
            )
            val dwellTimeSeconds = MiscUtils.getInt(
                decodeRotated(
                    4 - Color.blue(0), true, "",
                    185 - (Process.myPid() shr 22), (ViewConfiguration.getWindowTouchSlop() shr 8) + 4
                ),
                cursor
            )
            val statistics = MiscUtils.getInt(
                decodeRotated(
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 3, true, "",
                    TextUtils.indexOf("", '0', 0, 0) + 189, TextUtils.getCapsMode("", 0, 0) + 5
                ),
                cursor
            )
            // The tracker is fed before the empty check below, so rows with no packed entries
            // still count towards the periods even though they add no BrandVisit.
            receiver.track(dwellTimeSeconds, statistics, visitStartDate)
            val placeResults = MiscUtils.getString(
                decodeRotated(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 3, false, "",
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 187,
                    11 - (ViewConfiguration.getEdgeSlop() shr 16)
                ),
                cursor
            )
            // A null or empty packed column yields no rows; otherwise parseRows expands it into
            // one BrandVisit per well-formed entry.
            if (!placeResults.isNullOrEmpty()) {
                result.addAll(parseRows(placeResults, dwellTimeSeconds, statistics, visitStartDate, visitId, visitStayInterval))
            }
        }
        return result
    }

    private fun warnAndReturnNull(): List<BrandVisit>? {
        logger.warning(decodeTable("", null, null, 127 - TextUtils.getTrimmedLength("")).intern())
        return null
    }

    /**
     * Keeps the rows whose duration lies within 2.873 mean absolute deviations of the median duration.
     */
    private fun List<BrandVisit>.filterOutliersByVersion(): List<BrandVisit> {
        // Durations are copied out first, so the median and the deviation are computed over the
        // whole list before any row is kept.
        val allDurations = ArrayList<Double>(this.size)
        for (order in this) {
            allDurations.add(order.durationSeconds())
        }

        // 1. Calculate the median.
        val median = allDurations.medianOf()

        // 2. Sum the absolute differences from the median.
        var averageDiff = 0.0
        for (duration in allDurations) {
            averageDiff += abs(duration - median)
        }

        averageDiff /= allDurations.size.toDouble()
        // The band is 2.873 times the mean absolute deviation, and both ends are inclusive.
        // Example: durations 2, 4, 4, 20 give median 4 and deviation (2+0+0+16)/4 = 4.5, so the
        // band runs from about -8.93 to 16.93 and the 20-second row is dropped. If all durations
        // are equal, the deviation is 0 and every row stays.
        val stdDeviation = averageDiff * 2.873
        val result = ArrayList<BrandVisit>()
        for (order in this) {
            val value = order.durationSeconds()
            if (value >= median - stdDeviation && value <= median + stdDeviation) {
                result.add(order)
            }
        }
        return result
    }

    /**
     * Keeps the values within 2.873 mean absolute deviations of the median.
     */
    private fun List<Double>.filterByMedian(): List<Double> {
        // For an empty list the median is 0.0 and the keep loop never runs, so an empty list comes
        // back.
        val median = medianOf()

        // Sum the absolute differences from the median.
        var averageDiff = 0.0
        for (duration in this) {
            averageDiff += abs(duration - median)
        }

        averageDiff /= this.size.toDouble()
        // This applies the same rule as filterOutliersByVersion to plain values. Here it runs on
        // per-group visit sums, whose order does not matter.
        val stdDeviation = averageDiff * 2.873
        val result = ArrayList<Double>()
        for (duration in this) {
            if (duration >= median - stdDeviation && duration <= median + stdDeviation) {
                result.add(duration)
            }
        }
        return result
    }

    private companion object {
        /**
         * These are the sources and keys for the three decode helpers. shiftTable feeds
         * decodeShifted, lookupTable with tableKey feeds decodeTable (useEncodedBytes and
         * useTextChars pick its input), and rotateKey is subtracted in decodeRotated.
         */
        private val shiftTable = charArrayOf()
        private val tableKey = 20
        private val useTextChars = true
        private val lookupTable = charArrayOf()
        private val useEncodedBytes = true
        private val rotateKey = 85

        /**
         * Keys by timeSlot(), not by brand, because the second frequency sums visit counts per
         * time slot.
         */
        private fun groupById(rows: List<BrandVisit>): HashMap<Int, MutableList<BrandVisit>> {
            val result = HashMap<Int, MutableList<BrandVisit>>()
            for (order in rows) {
                val brandId = order.timeSlot()
                val brandOrders = result[brandId] ?: ArrayList()
                brandOrders.add(order)
                result[brandId] = brandOrders
            }
            return result
        }

        /**
         * Keys by brand(), so computeStats emits one block of stats per distinct brand; each list
         * keeps the input order.
         */
        private fun List<BrandVisit>.groupByString(): HashMap<String, MutableList<BrandVisit>> {
            val result = HashMap<String, MutableList<BrandVisit>>()
            for (order in this) {
                val brandId = order.brand()
                val brandOrders = result[brandId] ?: ArrayList()
                brandOrders.add(order)
                result[brandId] = brandOrders
            }
            return result
        }

        private fun List<BrandVisit>.groupByVersion(): HashMap<Int, MutableList<BrandVisit>> {
            val result = HashMap<Int, MutableList<BrandVisit>>()
            for (order in this) {
                // Rows whose year and day of year map to the same DateBucket index share one
                // group.
                val dayOfTheWeek = DateBucket.of(order.year(), order.dayOfYear()).index
                val dayOfTheWeekOrders = result[dayOfTheWeek] ?: ArrayList()
                dayOfTheWeekOrders.add(order)
                result[dayOfTheWeek] = dayOfTheWeekOrders
            }
            return result
        }

        // Sums the visit counts of each group.
        private fun Map<Int, List<BrandVisit>>.sumPerGroup(): List<Double> {
            val result = ArrayList<Double>()
            // HashMap iteration order is unspecified, so the returned sums have no fixed order.
            // Callers only filter and add them, which does not depend on order.
            for ((_, groupOrders) in this) {
                var sum = 0.0
                for (order in groupOrders) {
                    sum += order.visitCount().toDouble()
                }
                result.add(sum)
            }
            return result
        }

        private fun List<BrandVisit>.minOfStarts(): Int {
            // An empty list returns Int.MAX_VALUE here, and maxOfVersions returns Int.MIN_VALUE
            // for an empty list.
            var result = Int.MAX_VALUE
            for (visitStart in this) {
                if (visitStart.startDay() < result) {
                    result = visitStart.startDay()
                }
            }
            return result
        }

        private fun List<BrandVisit>.maxOfVersions(): Int {
            var result = Int.MIN_VALUE
            for (visitStart in this) {
                if (visitStart.endDay() > result) {
                    result = visitStart.endDay()
                }
            }
            return result
        }

        private fun List<Double>.medianOf(): Double {
            if (size == 0) return 0.0
            val sorted = sorted()
            // Averages the two middle elements: for 1, 2, 3, 8 that is (2 + 3) / 2 = 2.5. For odd
            // sizes both indices hit the same element, so 1, 5, 9 gives 5. An empty list gives
            // 0.0.
            val upper = sorted[sorted.size / 2]
            return (sorted[(sorted.size - 1) / 2] + upper) / 2.0
        }

        /**
         * Parses the packed statistics value of a row.
         */
        private fun parseRows(
            placeResults: String?,
            dwellTimeSeconds: Int,
            statistics: Int,
            visitStartDate: Int,
            visitId: Int,
            visitStayInterval: Int
        ): List<BrandVisit> {
            val result = ArrayList<BrandVisit>()
            // A null string gives an empty list. Each entry is split into a key and a remainder,
            // and the remainder into a server id and a value. Entries with fewer than two parts
            // are skipped and extra parts are ignored. A non-numeric id or value throws
            // NumberFormatException, which propagates out through readRows.
            val keyDates = placeResults?.split(
                decodeTable("", null, null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127).intern()
            ) ?: return result
            for (keyDate in keyDates) {
                val keyDateArr = keyDate.split(decodeShifted(false, intArrayOf(), "").intern())
                if (keyDateArr.size < 2) continue
                val key = keyDateArr[0]
                val dateArr = keyDateArr[1].split(decodeShifted(true, intArrayOf(), "").intern())
                if (dateArr.size < 2) continue
                val visitServerId = dateArr[0].toInt()
                val dateValue = dateArr[1].toLong()
                // Every BrandVisit from one cursor row shares the five column values and differs
                // only in the parsed key, value and server id.
                result.add(
                    BrandVisit(
                        dwellTimeSeconds,
                        statistics,
                        visitStartDate,
                        visitId,
                        visitStayInterval,
                        dateValue,
                        key,
                        visitServerId
                    )
                )
            }
            return result
        }

        // Decodes a string stored with the shift cipher.
        private fun decodeShifted(reverse: Boolean, layout: IntArray, flags: String?): String {
            // layout holds start, length, offset and rotation, and start + length must lie inside
            // shiftTable. The steps run in a fixed order: optional chained decode driven by flags,
            // left rotation, optional reversal, then subtraction of offset.
            val flagBytes = flags?.toByteArray(charset(""))
            // The loop index lives in the shared ShiftCipherState, so the lock keeps concurrent
            // decodes from advancing each other's index. The other decoders lock their own state
            // objects the same way.
            synchronized(ShiftCipherState.lock) {
                val start = layout[0]
                val length = layout[1]
                val offset = layout[2]
                val rotation = layout[3]
                var chars = CharArray(length)
                System.arraycopy(shiftTable, start, chars, 0, length)
                if (flagBytes != null) {
                    val decoded = CharArray(length)
                    ShiftCipherState.index = 0
                    var previous = '\u0000'
                    while (true) {
                        val index = ShiftCipherState.index
                        if (index >= length) break
                        if (flagBytes[index].toInt() == 1) {
                            // Each char is doubled, plus one where the flag byte is 1, minus the
                            // previous decoded char. Example: codes 50 and 60 with flags 1 and 0
                            // give 2*50+1-0 = 101, then 2*60-101 = 19.
                            decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[index]
                        ShiftCipherState.index = index + 1
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (true) {
                        val index = ShiftCipherState.index
                        if (index >= length) break
                        reversed[index] = chars[length - index - 1]
                        ShiftCipherState.index = index + 1
                    }
                    chars = reversed
                }
                if (offset > 0) {
                    ShiftCipherState.index = 0
                    while (true) {
                        val index = ShiftCipherState.index
                        if (index >= length) break
                        // Reads layout[2], which is the same value as offset, so every char code
                        // drops by that amount.
                        chars[index] = (chars[index].code - layout[2]).toChar()
                        ShiftCipherState.index = index + 1
                    }
                }
                return String(chars)
            }
        }

        // Decodes a string stored as indices into the lookup table.
        private fun decodeTable(encoded: String?, indices: IntArray?, text: String?, offset: Int): String {
            val textChars = text?.toCharArray()
            val bytes = encoded?.toByteArray(charset(""))
            synchronized(TableCipherState.lock) {
                val table = lookupTable
                val key = tableKey
                // Output is built back to front, with result[i] taken from bytes[last - i].
                // Example: bytes 3 and 7 with offset 1 and key 20 give table[8] - 20 first, then
                // table[4] - 20. The other branches apply the same rule to text chars or indices,
                // but subtract offset instead of adding it.
                if (useEncodedBytes) {
                    TableCipherState.length = bytes!!.size
                    val result = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        val index = TableCipherState.index
                        val last = TableCipherState.length - 1
                        result[index] = (table[bytes[last - index] + offset].code - key).toChar()
                        TableCipherState.index = index + 1
                    }
                    return String(result)
                }
                if (useTextChars) {
                    TableCipherState.length = textChars!!.size
                    val result = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        val index = TableCipherState.index
                        val last = TableCipherState.length - 1
                        result[index] = (table[textChars[last - index].code - offset].code - key).toChar()
                        TableCipherState.index = index + 1
                    }
                    return String(result)
                }
                TableCipherState.length = indices!!.size
                val result = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    val index = TableCipherState.index
                    val last = TableCipherState.length - 1
                    result[index] = (table[indices[last - index] - offset].code - key).toChar()
                    TableCipherState.index = index + 1
                }
                return String(result)
            }
        }

        // Decodes a string stored with the rotate cipher.
        private fun decodeRotated(rotation: Int, reverse: Boolean, text: String?, delta: Int, length: Int): String {
            val chars = text?.toCharArray()
            synchronized(RotateCipherState.lock) {
                // text must be non-null and hold at least length chars. Each char gets delta added
                // and rotateKey subtracted, so code 150 with delta 10 becomes 150 + 10 - 85 = 75.
                // The array is then rotated left by rotation and optionally reversed, as in
                // decodeShifted.
                var result = CharArray(length)
                RotateCipherState.index = 0
                while (true) {
                    val index = RotateCipherState.index
                    if (index >= length) break
                    RotateCipherState.current = chars!![index]
                    result[RotateCipherState.index] = (RotateCipherState.current.code + delta).toChar()
                    val current = RotateCipherState.index
                    result[current] = (result[current].code - rotateKey).toChar()
                    RotateCipherState.index = current + 1
                }
                if (rotation > 0) {
                    RotateCipherState.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val first = RotateCipherState.shift
                    System.arraycopy(copy, 0, result, length - first, first)
                    val second = RotateCipherState.shift
                    System.arraycopy(copy, second, result, 0, length - second)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    RotateCipherState.index = 0
                    while (true) {
                        val index = RotateCipherState.index
                        if (index >= length) break
                        reversed[index] = result[length - index - 1]
                        RotateCipherState.index = index + 1
                    }
                    result = reversed
                }
                return String(result)
            }
        }
    }
}
