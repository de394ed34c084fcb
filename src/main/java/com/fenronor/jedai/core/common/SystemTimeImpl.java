package com.fenronor.jedai.core.common;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The device clock.
 */
public class SystemTimeImpl implements SystemTime {

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * Midnight of the current local day, in milliseconds since the epoch.
     */
    @Override
    public long currentDayStart() {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Offset of local time from UTC right now, in milliseconds.
     */
    @Override
    public int getCurrentTimezoneOffset() {
        return TimeZone.getDefault().getOffset(currentTimeMillis());
    }
}
