/*
 * Turns a TimeRange choice into an AttributionTag by handing the request, with the caller's
 * timestamp, to a TagProvider. tagFor is the only public entry point; its branches either call the
 * provider directly or go through small private helpers that pass a day, week or month count or a
 * month index. The resolver keeps no state beyond the provider and never reads the clock, so the
 * same range and nowMillis always make the same provider call.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.TimeRange

/**
 * Maps a [TimeRange] selection to the [AttributionTag] covering that window.
 */
class TagResolver(
    private val provider: TagProvider,
) {

    /**
     * The when is an expression over the enum, so the compiler needs a branch for every TimeRange
     * constant, and a new constant will not build until it is mapped here. nowMillis is passed
     * through unchanged to every provider call.
     */
    fun tagFor(range: TimeRange, nowMillis: Long): AttributionTag {
        return when (range) {
            TimeRange.TODAY         -> todayTag(nowMillis)
            TimeRange.YESTERDAY     -> yesterdayTag(nowMillis)
            // The counted "ago" ranges pass their number as n, so DAY_3_DAYS_AGO becomes
            // daysAgo(3, now). YESTERDAY goes to lastDays(1) rather than daysAgo(1), so the two
            // ranges use different provider methods.
            TimeRange.DAY_1_DAY_AGO -> daysAgoTag(1, nowMillis)
            TimeRange.DAY_2_DAYS_AGO -> daysAgoTag(2, nowMillis)
            TimeRange.DAY_3_DAYS_AGO -> daysAgoTag(3, nowMillis)
            TimeRange.DAY_4_DAYS_AGO -> daysAgoTag(4, nowMillis)
            TimeRange.DAY_5_DAYS_AGO -> daysAgoTag(5, nowMillis)
            TimeRange.DAY_6_DAYS_AGO -> daysAgoTag(6, nowMillis)
            TimeRange.DAY_7_DAYS_AGO -> daysAgoTag(7, nowMillis)
            // Rolling windows pass their length as n, so LAST_30_DAYS becomes lastDays(30, now).
            TimeRange.LAST_3_DAYS   -> lastDaysTag(3, nowMillis)
            TimeRange.LAST_7_DAYS   -> lastDaysTag(7, nowMillis)
            TimeRange.LAST_30_DAYS  -> lastDaysTag(30, nowMillis)
            TimeRange.THIS_WEEK     -> thisWeekTag(nowMillis)
            // LAST_WEEK is the one-week case of lastWeeks, not a separate provider method; the
            // same holds for LAST_MONTH and lastMonths.
            TimeRange.LAST_WEEK     -> lastWeeksTag(1, nowMillis)
            TimeRange.LAST_2_WEEKS  -> lastWeeksTag(2, nowMillis)
            TimeRange.LAST_3_WEEKS  -> lastWeeksTag(3, nowMillis)
            TimeRange.LAST_4_WEEKS  -> lastWeeksTag(4, nowMillis)
            TimeRange.LAST_14_WEEKS -> lastWeeksTag(14, nowMillis)
            TimeRange.WEEK_1_WEEK_AGO -> weeksAgoTag(1, nowMillis)
            TimeRange.WEEK_2_WEEKS_AGO -> weeksAgoTag(2, nowMillis)
            TimeRange.WEEK_3_WEEKS_AGO -> weeksAgoTag(3, nowMillis)
            TimeRange.WEEK_4_WEEKS_AGO -> weeksAgoTag(4, nowMillis)
            TimeRange.WEEK_5_WEEKS_AGO -> weeksAgoTag(5, nowMillis)
            TimeRange.WEEK_6_WEEKS_AGO -> weeksAgoTag(6, nowMillis)
            TimeRange.THIS_MONTH    -> thisMonthTag(nowMillis)
            TimeRange.LAST_MONTH    -> lastMonthsTag(1, nowMillis)
            TimeRange.LAST_3_MONTHS -> lastMonthsTag(3, nowMillis)
            TimeRange.LAST_6_MONTHS -> lastMonthsTag(6, nowMillis)
            TimeRange.MONTH_1_MONTH_AGO -> monthsAgoTag(1, nowMillis)
            TimeRange.MONTH_2_MONTHS_AGO -> monthsAgoTag(2, nowMillis)
            TimeRange.MONTH_3_MONTHS_AGO -> monthsAgoTag(3, nowMillis)
            TimeRange.MONTH_4_MONTHS_AGO -> monthsAgoTag(4, nowMillis)
            TimeRange.MONTH_5_MONTHS_AGO -> monthsAgoTag(5, nowMillis)
            TimeRange.MONTH_6_MONTHS_AGO -> monthsAgoTag(6, nowMillis)
            // Month indices start at zero: January is 0 and December is 11, and the provider
            // receives that index unchanged.
            TimeRange.LAST_JANUARY   -> monthTag(0, nowMillis)
            TimeRange.LAST_FEBRUARY  -> monthTag(1, nowMillis)
            TimeRange.LAST_MARCH     -> monthTag(2, nowMillis)
            TimeRange.LAST_APRIL     -> monthTag(3, nowMillis)
            TimeRange.LAST_MAY       -> monthTag(4, nowMillis)
            TimeRange.LAST_JUNE      -> monthTag(5, nowMillis)
            TimeRange.LAST_JULY      -> monthTag(6, nowMillis)
            TimeRange.LAST_AUGUST    -> monthTag(7, nowMillis)
            TimeRange.LAST_SEPTEMBER -> monthTag(8, nowMillis)
            TimeRange.LAST_OCTOBER   -> monthTag(9, nowMillis)
            TimeRange.LAST_NOVEMBER  -> monthTag(10, nowMillis)
            TimeRange.LAST_DECEMBER  -> monthTag(11, nowMillis)
            // These three ranges have no helper and go straight to the provider.
            TimeRange.THIS_YEAR     -> provider.thisYear(nowMillis)
            TimeRange.LAST_YEAR     -> provider.lastYear(nowMillis)
            TimeRange.OVERALL       -> provider.OVERALL(nowMillis)
        }
    }

    private fun todayTag(now: Long): AttributionTag =
        provider.today(now)

    // Yesterday is resolved as the last single day.
    private fun yesterdayTag(now: Long): AttributionTag =
        lastDaysTag(1, now)

    private fun lastDaysTag(n: Int, now: Long): AttributionTag =
        provider.lastDays(n, now)

    private fun thisWeekTag(now: Long): AttributionTag =
        provider.thisWeek(now)

    private fun lastWeeksTag(n: Int, now: Long): AttributionTag =
        provider.lastWeeks(n, now)

    private fun weeksAgoTag(n: Int, now: Long): AttributionTag =
        provider.weeksAgo(n, now)

    // The current month is resolved through monthTag without a month index.
    private fun thisMonthTag(now: Long): AttributionTag =
        monthTag(null, now)

    private fun lastMonthsTag(n: Int, now: Long): AttributionTag =
        provider.lastMonths(n, now)

    private fun daysAgoTag(n: Int, now: Long): AttributionTag =
        provider.daysAgo(n, now)

    /**
     * A non-null month0 selects a named month through forMonth; null stands for the current month.
     */
    private fun monthTag(month0: Int?, now: Long): AttributionTag {
        if (month0 != null) {
            return provider.forMonth(month0, now)
        }
        // This call is made on TagProvider itself, with the instance passed in explicitly and null
        // as the last argument, instead of on the provider instance.
        return TagProvider.thisMonth(provider, now, null)
    }

    private fun monthsAgoTag(n: Int, now: Long): AttributionTag =
        provider.monthsAgo(n, now)
}
