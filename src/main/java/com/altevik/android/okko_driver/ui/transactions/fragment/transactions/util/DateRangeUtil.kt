package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.util

import android.text.format.DateUtils
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterDateRange
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

internal fun detectFilterDateRangeFromDates(startDate: Date, endDate: Date): FilterDateRange {
    return when {
        // Matching is by calendar day, not time. If endDate is today and startDate plus 30 days is
        // today, this returns LAST_30_DAYS.
        isThirtyDaysRange(startDate, endDate) -> FilterDateRange.LAST_30_DAYS
        // TODAY and YESTERDAY look at startDate only, so endDate is ignored.
        DateUtils.isToday(startDate.time) -> FilterDateRange.TODAY
        // Yesterday's start plus one fixed 24-hour day lands on today.
        DateUtils.isToday(startDate.time + DateUtils.DAY_IN_MILLIS) -> FilterDateRange.YESTERDAY
        else -> FilterDateRange.CUSTOM
    }
}

private fun isThirtyDaysRange(startDate: Date, endDate: Date) =
    DateUtils.isToday(endDate.time) && DateUtils.isToday(startDate.time + 30 * DateUtils.DAY_IN_MILLIS)

/**
 * Helper function that returns default 'from' and 'to' dates for given range
 *
 * @param range desired select range
 * @return first element of pair - left boundary (FROM), second element of pair right boundary (TO)
 */
internal fun getDateRangeFromFilterDateRange(range: FilterDateRange): Pair<Date, Date> {
    val calendar = Calendar.getInstance()
    when (range) {
        FilterDateRange.TODAY -> {
            // Both bounds are the current instant, not the start or end of the day.
            return Pair(calendar.time, calendar.time)
        }

        FilterDateRange.YESTERDAY -> {
            calendar.add(Calendar.DAY_OF_YEAR, -1)

            return Pair(calendar.time, calendar.time)
        }

        FilterDateRange.LAST_30_DAYS -> {
            val endDate = calendar.time
            // Same time of day, 30 days back. detectFilterDateRangeFromDates reads this pair back
            // as LAST_30_DAYS.
            calendar.add(Calendar.DAY_OF_YEAR, -30)

            val thirtyDaysAgo = calendar.time
            return Pair(thirtyDaysAgo, endDate)
        }

        FilterDateRange.CUSTOM -> {
            // CUSTOM starts like TODAY. The caller is expected to change the dates.
            return Pair(calendar.time, calendar.time)
        }
    }
}

/**
 * Helper function that returns endDate when it lies between startDate and the allowed boundary,
 * otherwise the boundary itself
 * @param possibleDaySelect number of days allowed after startDate
 */
internal fun correctDaysIfNeeded(startDate: Date, endDate: Date, possibleDaySelect: Int): Date {
    // startDay is today, with the hour, minute, second and millisecond fields cleared.
    val startDay = Calendar.getInstance()
    startDay[Calendar.HOUR_OF_DAY] = 0
    startDay[Calendar.MILLISECOND] = 0
    startDay[Calendar.MINUTE] = 0
    startDay[Calendar.SECOND] = 0
    // boundary: startDate + possibleDaySelect days, but not later than startDay
    val slowTime = Calendar.getInstance()
    slowTime.time = startDate
    slowTime.add(Calendar.DAY_OF_YEAR, possibleDaySelect)
    // If startDate plus the allowed days reaches startDay, the boundary drops to startDay,
    // otherwise it stays. Example: start 10 days ago with 30 allowed gives startDay; start 40 days
    // ago gives start plus 30 days.
    val boundary =
        slowTime.time.time - if (slowTime.time.time >= startDay.time.time) abs(slowTime.time.time - startDay.time.time) else 0L
    // endDate is kept only within startDate to boundary. An end before the start also falls back
    // to the boundary.
    return if (startDate.time <= endDate.time && endDate.time <= boundary) endDate else Date(
        boundary
    )
}
