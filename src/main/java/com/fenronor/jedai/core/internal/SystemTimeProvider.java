package com.fenronor.jedai.core.internal;

import android.os.SystemClock;

import com.fenronor.jedai.core.common.SystemTime;

import java.util.Calendar;
import java.util.TimeZone;

public class SystemTimeProvider implements SystemTime {
    /**
     * Returns the milliseconds since boot but the operating system won't touched that time when adjusting its clock.
     *
     * @return elapsed milliseconds since the device booted.
     */
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Current system time in milliseconds.
     *
     * @return time
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    @Override
    public int getCurrentTimezoneOffset() {
        return TimeZone.getDefault().getOffset(currentTimeMillis());
    }

    @Override
    public long currentDayStart() {
        Calendar cal = getCalendar();
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);
        int ms = cal.get(Calendar.MILLISECOND);
        return cal.getTimeInMillis() - (h * 3600000L) - (m * 60000L) - (s * 1000L) - ms;
    }
}
