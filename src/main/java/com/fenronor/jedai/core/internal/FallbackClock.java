/*
 * Clock that reports the stored millis value instead of reading the system time; currentTimeMillis
 * and getCalendar both read this package-private field.
 */
package com.fenronor.jedai.core.internal;

import java.util.Calendar;
import java.util.Locale;

public final class FallbackClock extends BaseClock {
    long millis;

    @Override
    public final long currentTimeMillis() {
        return this.millis;
    }

    // Elapsed time is not tracked by this clock.
    @Override
    public final long elapsedRealtime() {
        return Long.MIN_VALUE;
    }

    @Override
    public final Calendar getCalendar() {
        // Each call creates a new Calendar in the default time zone, so callers can change it
        // without affecting later calls.
        Calendar instance = Calendar.getInstance(Locale.ENGLISH);
        instance.setTimeInMillis(this.millis);
        return instance;
    }
}
