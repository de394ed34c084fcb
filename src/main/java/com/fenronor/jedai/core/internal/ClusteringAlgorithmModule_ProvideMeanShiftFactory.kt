/*
 * Reads and writes DataCollectionDBModel records through DatabaseApi, keyed by a name and a chunk
 * (called sample when writing). Each query method runs a prepared statement and maps every
 * returned row to a (name, model) pair. queryByTimeRange turns a TimeRange into two boundaries
 * with timeWindowCalculator, then hands off to queryByRange. insertOrUpdate stamps a record with
 * calendar fields taken from the current time. It then looks the record up by name and sample, and
 * either inserts it or runs an update. All SQL text is decoded once at construction from a shared
 * character table.
 */
package com.fenronor.jedai.core.internal

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.data_collection.datasource.DataCollectionDBModel
import com.fenronor.jedai.core.metrics.FenronorDateUtils
import java.util.UUID
import unnamed.CharDecoder

class ClusteringAlgorithmModule_ProvideMeanShiftFactory(private val database: DatabaseApi, private val time: SystemTime, private val timeWindowCalculator: TimeWindowCalculator) : MeanShiftRepository {
    /**
     * Bound as (name, chunk): findByName passes displayName first, and insertOrUpdate passes the
     * display name before sample.
     */
    private val selectByNameQuery: String
    private val selectByRangeQuery: String
    private val selectByChunkQuery: String
    override fun queryByRange(
        chunk: String,
        placeStart: TimeBoundary,
        placeEnd: TimeBoundary
    ): List<Pair<String, DataCollectionDBModel>> {
        // Parameters are bound in the order chunk, start, end, and each boundary is sent as the
        // string form of its value.
        val iterable = database.query(this.selectByRangeQuery, arrayOf(chunk, placeStart.value.toString(), placeEnd.value.toString()), CommonUtils.decodeMarker)
        // Sized to the row count so the list never grows while it is filled.
        val collection =
            ArrayList<Pair<String, DataCollectionDBModel>>(iterable.size)
        val iterator: Iterator<*> = iterable.iterator()
        flowIndex = (flowState + 71) % 128
        while (iterator.hasNext()) {
            // Every row must be a DataCollectionDBModel, or the cast throws ClassCastException.
            // Rows that share a name produce several pairs with the same key.
            val dataMetricDBModel = iterator.next() as DataCollectionDBModel
            collection.add(Pair<String, DataCollectionDBModel>(dataMetricDBModel.name, dataMetricDBModel))
        }
        val i = flowState + 75
        flowIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return collection
    }

    override fun queryByTimeRange(
        chunk: String,
        timeIntervals: TimeRange,
        debugOffset: Long?
    ): List<Pair<String, DataCollectionDBModel>> {
        flowState = (flowIndex + 65) % 128
        // A non-null debugOffset replaces the clock as the reference time, so tests can pin the
        // window. When it is null, the current time is used.
        val timeWindow = timeWindowCalculator.calculate(timeIntervals, debugOffset ?: time.currentTimeMillis().also { flowState = (flowIndex + 89) % 128 })
        val result = queryByRange(chunk, timeWindow.start, timeWindow.end)
        flowState = (flowIndex + 109) % 128
        return result
    }

    override fun queryByChunk(chunk: String): List<Pair<String, DataCollectionDBModel>> {
        // Binds only the chunk, so every row for that chunk is returned, with no time filter.
        val iterable = database.query(this.selectByChunkQuery, arrayOf(chunk), CommonUtils.decodeMarker)
        val collection =
            ArrayList<Pair<String, DataCollectionDBModel>>(iterable.size)
        val iterator: Iterator<*> = iterable.iterator()
        while (iterator.hasNext()) {
            val i = flowState + 27
            flowIndex = i % 128
            val dataMetricDBModel = iterator.next() as DataCollectionDBModel
            collection.add(Pair<String, DataCollectionDBModel>(dataMetricDBModel.name, dataMetricDBModel))
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        flowIndex = (flowState + 79) % 128
        return collection
    }

    override fun insertOrUpdate(
        sample: String,
        displayName: String?,
        source: String
    ): Boolean {
        flowState = (flowIndex + 1) % 128
        val currentTimeMillis = time.currentTimeMillis()
        val calendar = FenronorDateUtils.getCalendar(currentTimeMillis)
        // A null displayName is replaced with a random UUID string, so a new record always has a
        // name.
        val generatedDisplayName = displayName ?: generateName().also { flowState = (flowIndex + 85) % 128 }
        val serverTimeMillis = currentTimeMillis + time.currentTimezoneOffset
        // The indexes match java.util.Calendar's YEAR (1), MONTH (2), DAY_OF_MONTH (5),
        // WEEK_OF_YEAR (3) and DAY_OF_WEEK (7) constants.
        val year = calendar[1]
        // MONTH counts from zero, so the +1 stores January as 1 and December as 12.
        val month = calendar[2] + 1
        val day = calendar[5]
        // Integer division truncates: 9,000,000 ms after the day begins gives 9,000 s, then 150
        // min, then hour 2.
        val hour = millisSinceDayBegin(currentTimeMillis) / 1000 / 60 / 60
        val dayOfWeek = calendar[7]
        val weekOfYear = calendar[3]
        val metricDBModel = generatedDisplayName
        var metric = DataCollectionDBModel(metricDBModel, sample, source, currentTimeMillis, serverTimeMillis, year, month, day, hour, dayOfWeek, weekOfYear)
        // A lookup by name and sample decides the path: no rows means insert, and any row means
        // update.
        val iterable = database.query(selectByNameQuery, arrayOf(metricDBModel, sample), CommonUtils.decodeMarker)
        val value: Long = if (iterable.isEmpty()) {
            database.insert(serializeDump((14 - TextUtils.indexOf("", "")), (TextUtils.indexOf("", '0', 0, 0) + 1436), Drawable.resolveOpacity(0, 0).toChar()).intern(), DeviceProperties.toContentValues(metric))
        } else {
            val updateQuery = serializeDump((374 - (if (ViewConfiguration.getGlobalActionKeyTimeout() < 0L) -1 else if (ViewConfiguration.getGlobalActionKeyTimeout() == 0L) 0 else 1)), ((if (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f) 1 else if (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f) 0 else -1) + 1449), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()).intern()
            // The argument order must match the placeholders of the update statement: name,
            // sample, the two timestamps, the six calendar fields, then source.
            if (database.execSQL(updateQuery, listOf(generatedDisplayName, sample, metric.timestamp, metric.localTimestamp, metric.year, metric.month, metric.day, metric.hour, metric.dayOfWeek, metric.weekOfYear, metric.source).toTypedArray())) {
                flowState = (flowIndex + 65) % 128
                1L
            } else {
                flowState = (flowIndex + 39) % 128
                -1L
            }
        }
        // The result is true when insert returns a non-negative value or when execSQL succeeds,
        // which maps to 1. A failed execSQL maps to -1, which makes it false.
        return value >= 0
    }

    override fun findByName(chunk: String, displayName: String): Pair<String, DataCollectionDBModel>? {
        flowIndex = (flowState + 27) % 128
        // Uses the same (name, chunk) binding order as insertOrUpdate, so a record written there
        // is found here.
        val iterable = database.query(selectByNameQuery, arrayOf(displayName, chunk), CommonUtils.decodeMarker)
        if (iterable.isEmpty()) {
            val i = flowIndex + 91
            flowState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        // Only the first row is used when several rows match.
        val copyList = iterable[0] as DataCollectionDBModel
        return Pair(copyList.name, copyList)
    }

    private fun generateName(): String {
        flowState = (flowIndex + 53) % 128
        // Random UUID text, used as the fallback display name.
        val uuid = UUID.randomUUID().toString()
        val i = flowState + 83
        flowIndex = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return uuid
    }

    init {
        // Each statement is decoded from encodedChars and interned once per instance. The first
        // argument is the result length, the second is the start offset in the table, and the
        // third is the XOR mask.
        this.selectByNameQuery = serializeDump((android.os.Process.getGidForName("") + 443), (ExpandableListView.getPackedPositionChild(0L) + 42), (if (TypedValue.complexToFloat(0) > 0.0f) 1 else if (TypedValue.complexToFloat(0) == 0.0f) 0 else -1).toChar()).intern()
        this.selectByRangeQuery = serializeDump((435 - TextUtils.lastIndexOf("", '0', 0)), ((if (ExpandableListView.getPackedPositionForChild(0, 0) < 0L) -1 else if (ExpandableListView.getPackedPositionForChild(0, 0) == 0L) 0 else 1) + 484), TextUtils.indexOf("", "", 0, 0).toChar()).intern()
        this.selectByChunkQuery = serializeDump((399 - View.MeasureSpec.getSize(0)), (919 - TextUtils.indexOf("", "", 0, 0)), (-1 - TextUtils.indexOf("", '0')).toChar()).intern()
        serializeDump((99 - TextUtils.lastIndexOf("", '0', 0, 0)), (1318 + (if (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f) 1 else if (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f) 0 else -1)), (14369 - TextUtils.getOffsetAfter("", 0)).toChar()).intern()
    }

    companion object {
        /**
         * Multiplied by each character position in serializeDump, and the low 32 bits of the
         * product are XORed into that character.
         */
        private var decodeKey = -6622109020816168540L
        // Opaque-predicate counters; some branches throw depending on their parity.
        private var flowIndex = 0
        private var flowState = 1
        /**
         * Filled once when the class loads. Every decoded string reads from this table, so offset
         * plus length must stay within 1860.
         */
        private val encodedChars: CharArray = CharArray(1860).also { CharDecoder.decode("", "ISO-8859-1", it, 0, 1860) }

        private fun millisSinceDayBegin(timestamp: Long): Long {
            val i = flowState + 79
            flowIndex = i % 128
            // Milliseconds elapsed since FenronorDateUtils' start of day for the same timestamp.
            val result = timestamp - FenronorDateUtils.getDayBegin(timestamp)
            val i2 = flowState + 27
            flowIndex = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes a string of the given length from the encoded character table, starting at the given offset.
        private fun serializeDump(count: Int, length: Int, mask: Char): String {
            // The lock guards SharedLock.index, which every decode resets and advances. Without
            // the lock, two threads could interleave positions.
            synchronized(SharedLock.lock) {
                val array = CharArray(count)
                SharedLock.index = 0
                var position = SharedLock.index
                while (position < array.size) {
                    // Character i is the table character at offset+i, XOR the truncated
                    // i*decodeKey, XOR the mask. At i = 0 the key term is zero, so only the mask
                    // applies.
                    array[position] = (encodedChars[(length + position)].code xor ((position * decodeKey).toInt()) xor mask.code).toChar()
                    SharedLock.index = position + 1
                    position = SharedLock.index
                }
                return String(array)
            }
        }
    }
}
