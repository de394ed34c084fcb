/*
 * Moves a report interval's end back one day at a time while the last execution time from
 * ExecutionTimeSource still lies inside it. It returns a new collector with the same start, or
 * null when the end has reached the start. correct reads the time and logs, and correctInterval
 * does the trimming without changing its argument.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.logger.JedAILogger
import java.util.concurrent.TimeUnit

class IntervalCorrector(private val source: ExecutionTimeSource) : IntervalCorrection {
    private val logger = JedAILogger.getLogger(IntervalCorrector::class.java)

    override fun correct(collector: HistoricalReportDataCollector): HistoricalReportDataCollector? {
        val longValue = source.lastExecution()

        logger.fine({"correct interval: [$collector], lastKnownExecution: [$longValue]"})

        val correctInterval: HistoricalReportDataCollector? = correctInterval(longValue, collector)
        return correctInterval
    }

    private fun correctInterval(l: Long, historicalReportDataCollector: HistoricalReportDataCollector): HistoricalReportDataCollector? {
        var end = historicalReportDataCollector.end
        // Shrinks the interval by whole days while the last execution still falls inside it
        while (true) {
            // With start 0, end 3.5 days and l at 1 day plus 1 ms, end steps to 2.5, 1.5 and then
            // 0.5 days, and the loop stops here at a span under one day.
            if (end - historicalReportDataCollector.start < TimeUnit.DAYS.toMillis(1L)) {
                break
            }
            val start = historicalReportDataCollector.start
            var b = false
            // Both bounds are inclusive, so an execution exactly at end still causes a step back.
            if (start <= l && l <= end) {
                b = true
            }
            if (!b) {
                break
            }
            end -= TimeUnit.DAYS.toMillis(1L)
        }
        logger.fine( { run {
            val startMessage: Any = "correctedInterval: [".plus(end).plus("], interval from : [")
                    .plus(historicalReportDataCollector.start).plus("] is Interval Uncorrected: [")
            "${startMessage}${end <= historicalReportDataCollector.start}]"
        }} )
        // With start 0, end 1 day and l at half a day, one step makes end 0, so the result is
        // null.
        return if (end <= historicalReportDataCollector.start) {
            null
        } else {
            HistoricalReportDataCollector(historicalReportDataCollector.start, end)
        }
    }
}
