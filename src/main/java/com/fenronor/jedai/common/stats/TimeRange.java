/*
 * Named reporting windows, each tied to a fixed external string, with a lookup that turns such a
 * string back into a constant.
 */
package com.fenronor.jedai.common.stats;

import androidx.annotation.NonNull;

public enum TimeRange {

    TODAY("today"),
    YESTERDAY("yesterday"),
    DAY_1_DAY_AGO("day1DayAgo"),
    DAY_2_DAYS_AGO("day2DaysAgo"),
    DAY_3_DAYS_AGO("day3DaysAgo"),
    DAY_4_DAYS_AGO("day4DaysAgo"),
    DAY_5_DAYS_AGO("day5DaysAgo"),
    DAY_6_DAYS_AGO("day6DaysAgo"),
    DAY_7_DAYS_AGO("day7DaysAgo"),
    LAST_3_DAYS("last3Days"),
    LAST_7_DAYS("last7Days"),
    LAST_30_DAYS("last30Days"),
    THIS_WEEK("thisWeek"),
    LAST_WEEK("lastWeek"),
    WEEK_1_WEEK_AGO("week1WeekAgo"),
    WEEK_2_WEEKS_AGO("week2WeeksAgo"),
    WEEK_3_WEEKS_AGO("week3WeeksAgo"),
    WEEK_4_WEEKS_AGO("week4WeeksAgo"),
    WEEK_5_WEEKS_AGO("week5WeeksAgo"),
    WEEK_6_WEEKS_AGO("week6WeeksAgo"),

    LAST_2_WEEKS("last2Weeks"),
    LAST_3_WEEKS("last3Weeks"),
    LAST_4_WEEKS("last4Weeks"),
    LAST_14_WEEKS("last14Weeks"),
    THIS_MONTH("thisMonth"),
    LAST_MONTH("lastMonth"),
    MONTH_1_MONTH_AGO("month1MonthAgo"),
    MONTH_2_MONTHS_AGO("month2MonthsAgo"),
    MONTH_3_MONTHS_AGO("month3MonthsAgo"),
    MONTH_4_MONTHS_AGO("month4MonthsAgo"),
    MONTH_5_MONTHS_AGO("month5MonthsAgo"),
    MONTH_6_MONTHS_AGO("month6MonthsAgo"),
    LAST_3_MONTHS("last3Months"),
    LAST_6_MONTHS("last6Months"),
    LAST_JANUARY("lastJanuary"),
    LAST_FEBRUARY("lastFebruary"),
    LAST_MARCH("lastMarch"),
    LAST_APRIL("lastApril"),
    LAST_MAY("lastMay"),
    LAST_JUNE("lastJune"),
    LAST_JULY("lastJuly"),
    LAST_AUGUST("lastAugust"),
    LAST_SEPTEMBER("lastSeptember"),
    LAST_OCTOBER("lastOctober"),
    LAST_NOVEMBER("lastNovember"),
    LAST_DECEMBER("lastDecember"),
    THIS_YEAR("thisYear"),
    LAST_YEAR("lastYear"),
    OVERALL("overall");

    /**
     * External name, distinct for each constant. fromString returns the first constant whose
     * string matches it.
     */
    private final String mValue;

    TimeRange(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Case-sensitive linear search over values(). "last7Days" gives LAST_7_DAYS. An unknown string
     * such as "Last7Days" falls back to OVERALL, and so does null, because equals(null) is false.
     * Callers therefore cannot tell a missing or misspelled range from a real "overall". Unlike
     * Stats.Type.getByName, this method never returns null and never throws.
     */
    @NonNull
    public static TimeRange fromString(String val) {
        for (var timeRange : values()) {
            if (timeRange.getValue().equals(val)) {
                return timeRange;
            }
        }

        return OVERALL;
    }
}
