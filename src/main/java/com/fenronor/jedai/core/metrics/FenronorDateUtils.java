package com.fenronor.jedai.core.metrics;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.fenronor.jedai.core.internal.gb;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Provides calendar-based date and timestamp utility methods.
 *
 * <p>All timestamps are in milliseconds since epoch. Week boundaries use Sunday as the
 * first day of the week.</p>
 *
 * <p>The reference timestamp ({@link #weekOriginMillis}) is 2017-12-31 and is used
 * as week #0 for weekly index calculations.</p>
 */
@Keep
public final class FenronorDateUtils {
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Decodes an obfuscated string two characters at a time, using the shared lock and index in {@link gb}.
     */
    private static String decodeString(String input, int length) {
        String s = (String) input;
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (gb.PlaceV1$Manifest) {
            char[] out = new char[chars.length];
            gb.getVersion = 0;
            while (gb.getVersion < chars.length) {
                char[] v = new char[2];
                int idx = gb.getVersion;
                v[0] = chars[idx];
                v[1] = chars[idx + 1];
                int sum = 58224;
                int delta = 40503;
                int rounds = 16;
                for (int i = 0; i < rounds; i++) {
                    v[1] = (char) (v[1] - ((((v[0] << 4) + keyD) ^ (v[0] + sum)) ^ ((v[0] >>> 5) + keyA)));
                    v[0] = (char) (v[0] - ((((v[1] << 4) + keyC) ^ (v[1] + sum)) ^ ((v[1] >>> 5) + keyB)));
                    sum -= delta;
                }
                out[gb.getVersion] = v[0];
                out[gb.getVersion + 1] = v[1];
                gb.getVersion = gb.getVersion + 2;
            }
            return new String(out, 0, length);
        }
    }

    /** Timestamp (ms) for 2017-12-31 00:00:00, used as week #0 for weekly indices. */
    public static final long weekOriginMillis;

    static {
        getVersion();
        weekOriginMillis = toMillis(2017, 12, 31);
        int i = stateA + 59;
        stateB = (i % 128);
        if (i % 2 == 0) {
            throw null;
        }
    }

    private FenronorDateUtils() {
        // avoid instantiation: this is a utility class
    }

    private static String labelFor(int index) {
        switch (index) {
            case 0:
                return decodeString("", 6 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
            case 1:
                stateA = ((stateB + 81) % 128);
                return decodeString("", Color.alpha(0) + 6).intern();
            case 2: {
                String label = decodeString("", Color.red(0) + 7).intern();
                int i = stateB + 67;
                stateA = (i % 128);
                if (i % 2 != 0) {
                    throw null;
                }
                return label;
            }
            case 3:
                return decodeString("", 9 - Color.alpha(0)).intern();
            case 4:
                return decodeString("", TextUtils.getCapsMode("", 0, 0) + 8).intern();
            case 5:
                return decodeString("", 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            case 6:
                return decodeString("", 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
            default:
                throw new IllegalStateException(decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 25).intern() + index);
        }
    }

    /**
     * Constructs a {@link Calendar} in the utility's time zone representing the given timestamp.
     */
    public static Calendar toCalendar(long timestamp) {
        Calendar selectedDate = Calendar.getInstance(TimeZone
                .getTimeZone(decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 3).intern()));
        selectedDate.setTime(new Date(timestamp));
        stateA = (stateB + 67) % 128;
        return selectedDate;
    }

    private static long getYearBoundary(long timestamp, boolean isStartOfYear) {
        stateA = ((stateB + 21) % 128);
        Calendar currentDate = toCalendar(timestamp);
        currentDate.set(Calendar.MONTH, Calendar.JANUARY);
        currentDate.set(Calendar.DAY_OF_MONTH, 1);
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);
        if (!isStartOfYear) {
            currentDate.set(Calendar.MONTH, Calendar.DECEMBER);
            currentDate.set(Calendar.DAY_OF_MONTH, 31);
            stateB = ((23 + stateA) % 128);
        }
        return currentDate.getTimeInMillis();
    }

    /**
     * Returns the upcoming Sunday for the given date, keeping the time of day.
     * If the date is already a Sunday, returns it.
     *
     * @param timestamp timestamp in milliseconds
     * @return timestamp of the upcoming (or current) Sunday
     */
    public static long getUpcomingSunday(long timestamp) {
        int daysUntilSunday;
        stateA = ((stateB + 23) % 128);
        int dayOfWeek = toCalendar(timestamp).get(Calendar.DAY_OF_WEEK);
        daysUntilSunday = (8 - dayOfWeek) % 7;
        long nextSunday = timestamp + (daysUntilSunday * 86400000L);
        int i = stateB + 35;
        stateA = (i % 128);
        if (i % 2 != 0) {
            int unused = 7 / 0;
        }
        return nextSunday;
    }

    /**
     * Returns the beginning of the next day at midnight (00:00:00.000).
     *
     * @param timestamp timestamp in milliseconds
     * @return timestamp of next day's midnight
     */
    public static long getNextDayBegin(long timestamp) {
        int i = stateA + 41;
        stateB = (i % 128);
        Calendar nextDay = i % 2 == 0 ? toCalendar(timestamp) : toCalendar(timestamp);
        if (i % 2 == 0) {
            nextDay.add(121, 0);
            nextDay.set(120, 1);
            nextDay.set(67, 0);
            nextDay.set(21, 0);
            nextDay.set(84, 1);
        } else {
            nextDay.add(Calendar.DAY_OF_YEAR, 1);
            nextDay.set(Calendar.HOUR_OF_DAY, 0);
            nextDay.set(Calendar.MINUTE, 0);
            nextDay.set(Calendar.SECOND, 0);
            nextDay.set(Calendar.MILLISECOND, 0);
        }
        long nextDayBeginTimestamp = nextDay.getTimeInMillis();
        return nextDayBeginTimestamp;
    }

    /**
     * Returns midnight on the first day of the month containing the given timestamp.
     *
     * @param timestamp timestamp in milliseconds
     * @return timestamp of the first day of that month
     */
    @Keep
    public static long getFirstDayOfMonth(long timestamp) {
        stateB = ((stateA + 103) % 128);
        Calendar calendar = toCalendar(timestamp);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long firstDayOfMonthTimestamp = calendar.getTimeInMillis();
        int i = stateA + 89;
        stateB = (i % 128);
        if (i % 2 == 0) {
            throw null;
        }
        return firstDayOfMonthTimestamp;
    }

    /**
     * Returns midnight on the first day of the month following the given timestamp's month.
     */
    public static long getNextMonthBegin(long timestamp) {
        stateB = ((stateA + 15) % 128);
        Calendar calendar = toCalendar(timestamp);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long firstDayOfNextMonthTimestamp = calendar.getTimeInMillis();
        stateB = ((stateA + 55) % 128);
        return firstDayOfNextMonthTimestamp;
    }

    /**
     * Returns the Sunday of the week containing the given timestamp, keeping the time of day.
     */
    @Keep
    public static long getFirstDayOfWeekTimestamp(long timestamp) {
        int i = stateB + 115;
        stateA = (i % 128);
        long firstDayOfWeek = i % 2 != 0
                ? timestamp % (toCalendar(timestamp).get(28) * 86400000L)
                : timestamp - (toCalendar(timestamp).get(Calendar.DAY_OF_WEEK) - 1) * 86400000L;
        int i2 = stateB + 125;
        stateA = (i2 % 128);
        if (i2 % 2 != 0) {
            throw null;
        }
        return firstDayOfWeek;
    }

    /**
     * Returns midnight on the first day of the timestamp's month, or of the following month
     * when {@code currentMonth} is false.
     */
    public static long getMonthBegin(long timestamp, boolean currentMonth) {
        Calendar calendar;
        int i = stateB + 7;
        stateA = (i % 128);
        if (i % 2 != 0) {
            calendar = toCalendar(timestamp);
            calendar.set(Calendar.MONTH, 1);
            calendar.set(70, 1);
            calendar.set(73, 0);
            calendar.set(65, 0);
            calendar.set(48, 0);
        } else {
            calendar = toCalendar(timestamp);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        if (!currentMonth) {
            int i1 = stateB + 65;
            stateA = (i1 % 128);
            if (i1 % 2 != 0) {
                calendar.add(Calendar.WEEK_OF_MONTH, 1);
            } else {
                calendar.add(Calendar.MONTH, 1);
            }
        }
        long startOfPeriod = calendar.getTimeInMillis();
        int i2 = stateB + 109;
        stateA = (i2 % 128);
        if (i2 % 2 != 0) {
            throw null;
        }
        return startOfPeriod;
    }

    /**
     * Returns midnight on the first day of the month lying the given number of months
     * before the timestamp's month.
     *
     * @param dateTimestamp       timestamp in milliseconds
     * @param nbPeriodsToSubtract number of months to subtract
     * @return timestamp of that month's start
     */
    public static long getMonthsAgoBegin(long dateTimestamp, int nbPeriodsToSubtract) {
        Calendar calendar;
        int i = stateB + 49;
        stateA = (i % 128);
        if (i % 2 != 0) {
            calendar = toCalendar(dateTimestamp);
            calendar.add(Calendar.WEEK_OF_YEAR, -nbPeriodsToSubtract);
        } else {
            calendar = toCalendar(dateTimestamp);
            calendar.add(Calendar.MONTH, -nbPeriodsToSubtract);
        }
        long resultTimestamp = getMonthBegin(calendar.getTimeInMillis(), true);
        int i2 = stateA + 37;
        stateB = (i2 % 128);
        if (i2 % 2 == 0) {
            int unused = 97 / 0;
        }
        return resultTimestamp;
    }

    /**
     * Returns the midnight timestamp for the specified date.
     *
     * @param year  full year
     * @param month month of year (1-based)
     * @param day   day of month
     * @return midnight timestamp
     */
    public static long toMillis(int year, int month, int day) {
        stateB = ((stateA + 11) % 128);
        Calendar calendar = Calendar.getInstance(TimeZone
                .getTimeZone(decodeString("", 3 - View.combineMeasuredStates(0, 0)).intern()));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long targetDateTimestamp = calendar.getTimeInMillis();
        int i = stateA + 9;
        stateB = (i % 128);
        if (i % 2 == 0) {
            int unused = 33 / 0;
        }
        return targetDateTimestamp;
    }

    /**
     * Returns the start of the given month (1-based). If {@code monthStart} is false,
     * shifts to the beginning of the following month.
     */
    public static long getMonthBegin(int year, int month, boolean monthStart) {
        stateB = ((stateA + 73) % 128);
        Calendar calendar = Calendar.getInstance(TimeZone
                .getTimeZone(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 3).intern()));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!monthStart) {
            calendar.add(Calendar.MONTH, 1);
            stateA = ((stateB + 3) % 128);
        }
        long startOfMonthTimestamp = calendar.getTimeInMillis();
        stateA = ((stateB + 89) % 128);
        return startOfMonthTimestamp;
    }

    /**
     * Returns the given timestamp shifted by one year.
     */
    public static long plusOneYear(long datetimestamp) {
        stateA = ((stateB + 43) % 128);
        Calendar calendar = toCalendar(datetimestamp);
        calendar.add(Calendar.YEAR, 1);
        long newTimeStamp = calendar.getTimeInMillis();
        stateB = ((stateA + 35) % 128);
        return newTimeStamp;
    }

    /**
     * Returns the timestamp of midnight on the first day of the upcoming week (Sunday).
     *
     * @param dateTimestamp timestamp in milliseconds
     * @return midnight timestamp of next week's Sunday
     */
    public static long getNextWeekBegin(long dateTimestamp) {
        stateB = ((stateA + 33) % 128);
        Calendar calendar = toCalendar(dateTimestamp);
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long firstDayOfNextWeekTimestamp = calendar.getTimeInMillis();
        int i = stateB + 97;
        stateA = (i % 128);
        if (i % 2 != 0) {
            throw null;
        }
        return firstDayOfNextWeekTimestamp;
    }

    /**
     * Returns midnight on January 1st of the year before the given timestamp's year.
     * The second argument is not used.
     *
     * @param dateTimestamp timestamp in milliseconds
     * @return timestamp of the first day of the previous year
     */
    public static long getPreviousYearBegin(long dateTimestamp, int ignored) {
        stateB = ((stateA + 31) % 128);
        Calendar calendar = toCalendar(dateTimestamp);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.YEAR, -1);
        long firstDayOfPreviousYearTimestamp = calendar.getTimeInMillis();
        int i = stateA + 11;
        stateB = (i % 128);
        if (i % 2 == 0) {
            throw null;
        }
        return firstDayOfPreviousYearTimestamp;
    }

    /**
     * Returns the end of the given day, i.e. the beginning of the following day.
     *
     * @param datetimestamp timestamp in milliseconds
     * @return beginning of the day plus 24 hours
     */
    @Keep
    public static long getDayEnd(long datetimestamp) {
        stateA = ((stateB + 79) % 128);
        long dayEndMillis = getDayBegin(datetimestamp) + 86400000L;
        int i = stateB + 77;
        stateA = (i % 128);
        if (i % 2 != 0) {
            throw null;
        }
        return dayEndMillis;
    }

    /**
     * Returns the beginning of the day (00:00:00.000) for the given date.
     *
     * @param dateTimestamp timestamp in milliseconds
     * @return beginning of that day
     */
    @Keep
    public static long getDayBegin(long dateTimestamp) {
        Calendar calendar;
        stateA = ((stateB + 71) % 128);
        if (stateA % 2 != 0) {
            calendar = toCalendar(dateTimestamp);
            calendar.set(112, 0);
            calendar.set(115, 0);
            calendar.set(69, 0);
            calendar.set(76, 1);
        } else {
            calendar = toCalendar(dateTimestamp);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        long dayBeginTimestamp = calendar.getTimeInMillis();
        return dayBeginTimestamp;
    }

    /**
     * Returns the beginning of the Nth day in the past.
     *
     * @param now          reference timestamp
     * @param numDaysAgo   number of days to go back
     * @return timestamp at midnight, N days ago
     */
    @Keep
    public static long getDaysAgoBeginTimestamp(long now, int numDaysAgo) {
        stateB = ((stateA + 37) % 128);
        Calendar calendar = toCalendar(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, -numDaysAgo);
        long dayBeginTimestamp = calendar.getTimeInMillis();
        stateA = ((stateB + 23) % 128);
        return dayBeginTimestamp;
    }

    /**
     * Returns the given timestamp shifted by one month.
     */
    public static long plusOneMonth(long datetimestamp) {
        int i = stateB + 17;
        stateA = (i % 128);
        Calendar calendar = toCalendar(datetimestamp);
        calendar.add(Calendar.MONTH, 1);
        long newTimeStamp = calendar.getTimeInMillis();
        stateB = ((stateA + 55) % 128);
        return newTimeStamp;
    }

    /**
     * Returns the beginning of the year (00:00:00.000 on January 1st).
     *
     * @param monthTimestamp timestamp in milliseconds
     * @return timestamp at beginning of year
     */
    public static long getYearBegin(long monthTimestamp) {
        stateA = ((stateB + 27) % 128);
        long monthStartTimestamp = getYearBoundary(monthTimestamp, true);
        stateB = ((stateA + 103) % 128);
        return monthStartTimestamp;
    }

    /**
     * Returns the beginning of the last day of the year (00:00:00.000 on December 31st).
     *
     * @param monthTimestamp timestamp in milliseconds
     * @return timestamp at the start of the year's last day
     */
    public static long getYearLastDayBegin(long monthTimestamp) {
        int i = stateA + 23;
        stateB = (i % 128);
        long yearEndTimestamp = getYearBoundary(monthTimestamp, false);
        stateA = ((stateB + 9) % 128);
        return yearEndTimestamp;
    }

    /**
     * Returns the midnight timestamp for the first day of the given month in the timestamp's
     * year, or in the previous year if that month lies after the timestamp's month.
     *
     * @param timestamp timestamp in milliseconds
     * @param month     month of year (0-based, e.g., 0 = January)
     * @return timestamp corresponding to midnight on the 1st of the month
     */
    public static long getLatestMonthBegin(long timestamp, int month) {
        stateA = ((stateB + 37) % 128);
        Calendar calendar = toCalendar(timestamp);
        int year = calendar.get(Calendar.YEAR);
        if (month > calendar.get(Calendar.MONTH)) {
            int i = stateA + 55;
            stateB = (i % 128);
            if (i % 2 != 0) {
                year--;
            } else {
                year += 81;
            }
        }
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the year of the given timestamp.
     */
    public static int getYear(long dateTimestamp) {
        int i = stateB + 57;
        stateA = (i % 128);
        int calendarValue;
        Calendar calendar;
        if (i % 2 != 0) {
            calendar = toCalendar(dateTimestamp);
            calendarValue = 0;
        } else {
            calendar = toCalendar(dateTimestamp);
            calendarValue = 1;
        }
        int calendarValue2 = calendar.get(calendarValue);
        stateA = ((stateB + 75) % 128);
        return calendarValue2;
    }

    /**
     * Returns the number of weeks elapsed since the reference date (2017-12-31).
     *
     * @param time timestamp in milliseconds
     * @return number of whole weeks since the reference date
     */
    public static int getWeekIndex(long time) {
        int i = stateA + 33;
        stateB = (i % 128);
        int i2 = i % 2;
        long ref = weekOriginMillis;
        return (int) (i2 == 0 ? (time | ref) & 0x240c8400L : (time - ref) / 604800000L);
    }

    /**
     * Returns the label for the given 1-based index.
     */
    public static String getVersion(int index) {
        int i = stateB + 119;
        stateA = (i % 128);
        return labelFor(i % 2 != 0 ? index >>> 1 : index - 1);
    }

    public static void getVersion() {
        keyA = 45118;
        keyB = 58238;
        keyD = 7984;
        keyC = 9570;
    }
}
