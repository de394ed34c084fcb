package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.metrics.FenronorDateUtils
import java.util.Calendar

/**
 * Creates [DateTag] instances for various date ranges.
 *
 * Each method produces a [DateTag] built from a start and an end [DateKeyMap].
 */
class DateTagSource(

    private val history: LocationHistoryApi,
) : TagSource {

    /**
     * Returns the range from the start of the location history to [baseTimestamp].
     */
    override fun historyTag(baseTimestamp: Long): DateTag {
        val historyStart = history.start
        val start = historyStart
        val end = baseTimestamp
        return DateTag(DateKeyMap.fromTimestamp(start), DateKeyMap.fromTimestamp(end))
    }

    /**
     * Returns the month containing [baseTimestamp], from its beginning to the beginning of the next month.
     */
    override fun monthTag(baseTimestamp: Long): DateTag {
        val start = FenronorDateUtils.getMonthBegin(baseTimestamp)
        // The end is taken from the month begin rather than from baseTimestamp.
        val end = FenronorDateUtils.getNextMonthBegin(start)
        return DateTag(DateKeyMap.fromTimestamp(start), DateKeyMap.fromTimestamp(end))
    }

    /**
     * Returns the current week, from the first day of the week to the same day one week later.
     */
    override fun weekTag(baseTimestamp: Long): DateTag {
        val start = FenronorDateUtils.getFirstDayOfWeekTimestamp(FenronorDateUtils.getDayBegin(baseTimestamp))
        // The end is the week start plus one calendar week, added through a calendar call.
        val end = addWeeks(start, 1)
        return DateTag(DateKeyMap.fromTimestamp(start), DateKeyMap.fromTimestamp(end))
    }

    /**
     * Returns the month before the one containing [baseTimestamp].
     */
    override fun monthPreviousTag(baseTimestamp: Long): DateTag {
        val start = FenronorDateUtils.getMonthsAgoBegin(baseTimestamp, 1)
        return DateTag(
            DateKeyMap.fromTimestamp(start),
            DateKeyMap.fromTimestamp(FenronorDateUtils.getNextMonthBegin(start))
        )
    }

    /**
     * Returns a tag for the given calendar date from midnight to the next midnight.
     */
    override fun dateTag(baseTimestamp: Long): DateTag {
        val start = FenronorDateUtils.getDayBegin(baseTimestamp)
        val end = FenronorDateUtils.getNextDayBegin(baseTimestamp)
        return DateTag(DateKeyMap.fromTimestamp(start), DateKeyMap.fromTimestamp(end))
    }

    /**
     * Returns the range from the week start [daysAgo] weeks back to the current week-start.
     */
    override fun weekofDate(daysAgo: Int, baseTimestamp: Long): DateTag {
        val maxStart = FenronorDateUtils.getFirstDayOfWeekTimestamp(FenronorDateUtils.getDayBegin(baseTimestamp))
        // The start is moved back by daysAgo calendar weeks. The range ends at the current week
        // start, so the current week is left out.
        // For daysAgo = 2 it covers the two calendar weeks before maxStart, and daysAgo = 0 gives
        // start == end.
        val minStart = addWeeks(maxStart, -daysAgo)
        return DateTag(DateKeyMap.fromTimestamp(minStart), DateKeyMap.fromTimestamp(maxStart))
    }

    /**
     * Returns a single slot: the current one when [daysAgo] is -1, otherwise the one [daysAgo] slots back.
     */
    override fun rangeTag(daysAgo: Int, baseTimestamp: Long): DateTag {
        // -1 is a special value meaning the current slot. Any other value, including 0, goes
        // through getSlotsAgoBegin.
        val end: Long = if (daysAgo == -1) FenronorDateUtils.getSlotBegin(baseTimestamp, true)
        else {
            FenronorDateUtils.getSlotsAgoBegin(baseTimestamp, daysAgo)
        }
        return DateTag(DateKeyMap.fromTimestamp(end), DateKeyMap.fromTimestamp(FenronorDateUtils.getNextSlotBegin(end)))
    }

    /**
     * Returns the single week that starts [daysAgo] weeks before the current week-start.
     */
    override fun rangeWeekTag(daysAgo: Int, baseTimestamp: Long): DateTag {
        // This moves by calendar weeks, as weekofDate does. daysAgo = 0 gives the current week and
        // 1 gives the week before it.
        val minStart = addWeeks(FenronorDateUtils.getFirstDayOfWeekTimestamp(FenronorDateUtils.getDayBegin(baseTimestamp)), -daysAgo)
        return DateTag(
            DateKeyMap.fromTimestamp(minStart),
            DateKeyMap.fromTimestamp(addWeeks(minStart, 1))
        )
    }

    /**
     * Returns the single day that began [daysAgo] days before [baseTimestamp].
     */
    override fun pastDayTag(daysAgo: Int, baseTimestamp: Long): DateTag {
        val dayStart = FenronorDateUtils.getDaysAgoBeginTimestamp(baseTimestamp, daysAgo)
        return DateTag(
            DateKeyMap.fromTimestamp(dayStart),
            DateKeyMap.fromTimestamp(FenronorDateUtils.getNextDayBegin(dayStart))
        )
    }

    /**
     * Returns the range from the day [daysAgo] days back to the beginning of today.
     */
    override fun lastDaysTag(daysAgo: Int, baseTimestamp: Long): DateTag {
        val start = FenronorDateUtils.getDaysAgoBeginTimestamp(baseTimestamp, daysAgo)
        // The end is the beginning of today, so no part of today falls inside the range.
        val end = FenronorDateUtils.getDayBegin(baseTimestamp)
        return DateTag(DateKeyMap.fromTimestamp(start), DateKeyMap.fromTimestamp(end))
    }

    /**
     * Returns the single slot [count] slots before [baseTimestamp].
     */
    override fun slotsBeforeTag(count: Int, baseTimestamp: Long): DateTag {
        val start = FenronorDateUtils.getSlotsBefore(baseTimestamp, count)
        return DateTag(
            DateKeyMap.fromTimestamp(start),
            DateKeyMap.fromTimestamp(FenronorDateUtils.getNextSlotBegin(start))
        )
    }

    /**
     * Returns the range from [count] slots back up to the beginning of the current slot.
     */
    override fun slotsAgoRangeTag(count: Int, baseTimestamp: Long): DateTag {
        // The current slot's begin is the exclusive end, so the slot holding baseTimestamp is not
        // counted.
        val current = FenronorDateUtils.getSlotBegin(baseTimestamp, true)
        return DateTag(
            DateKeyMap.fromTimestamp(FenronorDateUtils.getSlotsBefore(current, count)),
            DateKeyMap.fromTimestamp(current)
        )
    }

    // The calendar is the date utilities' own, in the time zone that the week start was found in.
    private fun addWeeks(timestamp: Long, weeks: Int): Long {
        val calendar = FenronorDateUtils.toCalendar(timestamp)
        calendar.add(Calendar.WEEK_OF_YEAR, weeks)
        return calendar.timeInMillis
    }
}
