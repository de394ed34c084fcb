/*
 * Builds one activity summary per group of activity records in a collector's period, skipping
 * groups that yield no positive duration. buildSummaries fetches the grouped records from the
 * DurationSource. summarize splits each group by type and totals each type through the same
 * source. The first record of each group supplies the date fields.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.metrics.FenronorDateUtils

class SummaryBuilder(private val durationSource: DurationSource) {

    /**
     * Returns null when the source returns null. Empty groups and groups with no positive total
     * are dropped, so the result may be an empty list.
     */
    fun buildSummaries(collector: HistoricalReportDataCollector): List<ActivitySummary>? {
        val activityDurations = durationSource.getActivityRecords(collector.periodStart, collector.periodEnd)
        return activityDurations?.entries
            ?.iterator()
            ?.asSequence()
            ?.map {
                val activityRecords = it.value
                if (activityRecords.isNotEmpty()) {
                    summarize(activityRecords)
                } else {
                    null
                }
            }
            ?.filter { it != null }
            ?.mapNotNull { it }
            ?.toList()
    }

    private fun summarize(activityRecords: List<ActivityRecord>): ActivitySummary? {
        val dur = LinkedHashMap<Int, Long>()

        // Totals are divided by 1000 with integer division, so a total of 1999 becomes 1 and any
        // total under 1000 becomes 0, which does not count as positive.
        val byType = activityRecords.groupBy { it.type }
        byType.forEach {
            dur[it.key] = durationSource.getTotalDuration(it.key, it.value).div(1000L)
        }

        dur.values.forEach {
            if (it > 0L) {
                // in summary we include data for all activity
                val firstActivityRecord = activityRecords.first()

                // The loop returns on the first positive total, so one summary is built if any
                // type has a positive total. Only types 16, 32 and 8 go into the string, and a
                // missing type prints 0. For example, {16=120, 8=30} gives
                // "walking:120|running:0|cycling:30".
                return ActivitySummary(
                    IRequestHeaderProvider.ACTIVITY,
                    firstActivityRecord.year(),
                    firstActivityRecord.seedValue(),
                    FenronorDateUtils.getDayOfWeek(
                        FenronorDateUtils.createDate(
                            firstActivityRecord.year(),
                            firstActivityRecord.seedValue(),
                            firstActivityRecord.day()
                        )
                    ),
                    firstActivityRecord.day(),
                    activityDurations = "walking:${dur[16] ?: 0}|running:${dur[32] ?: 0}|cycling:${dur[8] ?: 0}"
                )
            }
        }
        return null
    }
}
