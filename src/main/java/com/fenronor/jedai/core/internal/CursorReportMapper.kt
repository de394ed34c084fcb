/*
 * Turns a Cursor into a HistoricalReportDataCollector running from the first row's timestamp to a
 * week past the last row's.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.mapper.Mapper

object CursorReportMapper : Mapper {

    override fun mapFrom(from: Any?): Any {
        // Any other input, null included, makes this cast throw.
        from as Cursor
        return mapCursor(from)
    }

    private fun mapCursor(p0: Cursor): HistoricalReportDataCollector {
        val firstRecord: Long
        val lastRecord: Long

        // Reads the row the cursor is on now, so the cursor must already be on its first row.
        firstRecord = CursorTimes.timestampOf(p0)
        p0.moveToLast()
        // Interval ends one week after the last record
        lastRecord = CursorTimes.timestampOf(p0) + 604800000L
        val historicalReportDataCollector = HistoricalReportDataCollector(firstRecord, lastRecord)
        return historicalReportDataCollector
    }
}
