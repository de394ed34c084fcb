package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.core.metrics.FenronorDateUtils

internal object HistoricalReportMapper : Mapper<Cursor, HistoricalReportDataCollector> {
    // Spans from the day of the first row to the end of the day of the last row.
    private fun toHistoricalReport(cursor: Cursor): HistoricalReportDataCollector {
        val millis = FenronorDateUtils.toMillis(cursor.getYear(), cursor.getMonth(), cursor.getDay())
        cursor.moveToLast()
        return HistoricalReportDataCollector(
            millis,
            FenronorDateUtils.toMillis(
                cursor.getYear(),
                cursor.getMonth(),
                cursor.getDay()
            ) + 86400000L
        )
    }

    override fun mapFrom(from: Cursor): HistoricalReportDataCollector {
        return toHistoricalReport(from)
    }
}
