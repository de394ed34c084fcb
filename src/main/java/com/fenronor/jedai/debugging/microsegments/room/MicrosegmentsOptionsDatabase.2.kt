package com.fenronor.jedai.debugging.microsegments.room

import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.TimeRange

/**
 * Each group maps to the time ranges offered for it, in the order written. The sets differ per
 * group. For example, DRIVING_STATS offers five ranges from TODAY to LAST_3_MONTHS, FLIGHTS offers
 * only LAST_MONTH and LAST_3_MONTHS, COMMUTING offers only LAST_3_MONTHS, and DEEP offers only
 * OVERALL. Adding a range to one group leaves the others unchanged. The inner lists are built with
 * mutableListOf, and this top-level val is created once per process. Any code that mutates a list
 * it receives from here may therefore change these defaults for later readers. Treat the entries
 * as read-only unless that is intended.
 */
val defaultTimeRanges = listOf(
        MicrosegmentGroupOption(
                MicrosegmentGroup.DRIVING_STATS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.FLIGHTS,
                mutableListOf(
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.PHYSICAL_ACTIVITIES,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.PHYSICAL_EXERCISES,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.APPLICATION,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.TYPICAL_STEPS_PER_DAY,
                mutableListOf(
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.SOCIALITE_1,
                mutableListOf(
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.COMMUTING,
                mutableListOf(
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.BRANDS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.POI_VISITS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.RIDES,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.JEMA_EVENTS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.DEEP,
                mutableListOf(
                        TimeRange.OVERALL))
)
