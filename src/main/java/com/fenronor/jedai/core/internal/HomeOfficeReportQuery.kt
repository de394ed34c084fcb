/*
 * Builds home/office historical report entries. It first finds the current home cluster and, from
 * it, the first office cluster for the configured workweek. It then runs one raw SQL query bound
 * to the collector's period, the weekend bounds and both cluster ids. readRows and addRow turn
 * each result row into a HOME_OFFICE entry holding three integer columns. The query text, the
 * error message and the column names are all produced at run time by the companion helpers, which
 * need stringTable to be filled by the companion's init block first.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator
import com.fenronor.jedai.core.common.JedAIWeekData
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import kotlin.math.sign
import unnamed.StringTableLoader
import unnamed.intColumn

class HomeOfficeReportQuery(
    private val database: DatabaseApi,
    private val systemTime: SystemTime,
    private val homeOfficeClusterCalculator: HomeOfficeClusterCalculator

    ) {
    private val logger: JedAILogger = JedAILogger.getLogger(HomeOfficeReportQuery::class.java)

    /**
     * Query the report rows
     */
    fun queryRows(collector: HistoricalReportDataCollector):List<HistoricalReportEntry>? {
        // The SQL text is rebuilt on every call, and intern() lets repeated calls share one String
        // instance.
        val query = decode(
            3924 - TextUtils.lastIndexOf("", '0', 0, 0),
            Process.getElapsedCpuTime().sign + 63,
            Drawable.resolveOpacity(0, 0).toChar(),
        ).intern()
        val clusterData =
            homeOfficeClusterCalculator.getHomeClusterData(systemTime.currentTimeMillis())
        // Without a home cluster, the office lookup is skipped and both cluster ids become 0, so
        // the query still runs with 0 in those bind slots.
        val clusterId= clusterData?.clusterId ?: 0L
        val officeClusterData = clusterData?.let { cluster ->
            homeOfficeClusterCalculator.getOfficeClusters(
                cluster.clusterId,
                JedAIWeekData.getInstance().sqLiteWorkweekBegin,
                JedAIWeekData.getInstance().sqLiteWorkweekEnd,
                systemTime.currentTimeMillis(),
            )
        }
        // Only the first office cluster is used, and a null or empty list also gives 0.
        val officeClusterId = officeClusterData?.firstOrNull()?.clusterId ?: 0L

        // Arguments are positional strings, so their order must match the placeholders of the
        // query: period start, period end, weekend begin, weekend end, home cluster id, office
        // cluster id.
        val rows = database.rawQuery(
            query,
            arrayOf(
                collector.periodStart.toString(),
                collector.periodEnd.toString(),
                JedAIWeekData.getInstance().sqLiteWeekendBegin.toString(),
                JedAIWeekData.getInstance().sqLiteWeekendEnd.toString(),
                clusterId.toString(),
                officeClusterId.toString(),
            ),
        ) { cursor ->
            readRows(cursor)
        }

        // Only null counts as a failure, and that null is still returned to the caller. An empty
        // list is returned without logging.
        if (rows == null) {
            logError()
        }

        return rows
    }

    /**
     * queryRows ignores the returned null; the call matters only for the error-level log line.
     */
    private fun logError():List<HistoricalReportEntry>? {
        logger.error(
            decode(
                52 - View.resolveSizeAndState(0, 0, 0),
                TextUtils.getOffsetBefore("", 0) + 3989,
                Drawable.resolveOpacity(0, 0).toChar(),
            ).intern()
        )
        return null
    }

    /**
     * Rows are appended in cursor order, so the query's ordering is kept, and an empty cursor
     * gives an empty list rather than null.
     */
    private fun readRows(cursor: Cursor): List<HistoricalReportEntry> {
        val reportRows = mutableListOf<HistoricalReportEntry>()

        cursor.iterate {
            addRow(it, reportRows)
        }

        return reportRows
    }

    private fun addRow(cursor: Cursor, reportRows: MutableList<HistoricalReportEntry>) {

        // Each column name is decoded again for every row, each with its own shift, before its
        // integer value is read from the cursor.
        val firstColumnName = decodeColumnName("", null, null, 127 - TextUtils.indexOf("", "", 0, 0))
        val firstValue = firstColumnName.intColumn(cursor)

        // The sign of the friction adds -1, 0 or 1 to the shift.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val secondColumnName = decodeColumnName(
            "",
            null,
            null,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126,
        )
        val secondValue = secondColumnName.intColumn(cursor)

        val thirdColumnName = decodeColumnName("", null, null, Color.alpha(0) + 127)
        val thirdValue = thirdColumnName.intColumn(cursor)

        // Only the three column values vary; the other fields are fixed at 0 or null, and the
        // entry kind is always HOME_OFFICE.
        reportRows.add(
            HistoricalReportEntry(
                IRequestHeaderProvider.HOME_OFFICE,
                firstValue,
                0,
                secondValue,
                0,
                null,
                null,
                thirdValue,
            ),
        )
    }

    companion object {
        private const val STRING_KEY = -2065406675300789149L
        private const val COLUMN_SHIFT = 138

        private val stringTable: CharArray
        private val columnTable = charArrayOf()
        private val decodeFromBytes = true
        private val decodeFromChars = true

        init {
            // The size must equal the count passed to load and cover every offset-plus-length
            // range that decode reads.
            val table = CharArray(4053)
            StringTableLoader.load("", "", table, 0, 4053)
            stringTable = table
        }

        // Strings are kept XOR-encoded in stringTable and decoded on use.
        private fun decode(length: Int, offset: Int, key: Char): String {
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // The index times STRING_KEY is narrowed to its low 16 bits by toInt().toChar(),
                // so only those bits affect each output char.
                chars[index] = (stringTable[offset + index].code.toLong() xor (index * STRING_KEY) xor key.code.toLong())
                    .toInt().toChar()
                index++
            }
            return String(chars)
        }

        // Column names are decoded by reading the source backwards through columnTable.
        private fun decodeColumnName(encoded: String?, codes: IntArray?, encodedChars: String?, shift: Int): String {
            val chars = encodedChars?.toCharArray()
            val bytes = encoded?.toByteArray(charset(""))
            if (decodeFromBytes) {
                val source = bytes!!
                // Output position j takes the byte at size-1-j, indexes columnTable at that byte
                // plus shift, and subtracts COLUMN_SHIFT from the char found there.
                return String(CharArray(source.size) { j -> columnTable[source[source.size - 1 - j] + shift] - COLUMN_SHIFT })
            }
            if (decodeFromChars) {
                val source = chars!!
                return String(CharArray(source.size) { j -> columnTable[source[source.size - 1 - j].code - shift] - COLUMN_SHIFT })
            }
            val source = codes!!
            return String(CharArray(source.size) { j -> columnTable[source[source.size - 1 - j] - shift] - COLUMN_SHIFT })
        }
    }
}
