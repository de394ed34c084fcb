/*
 * Supplies elapsed realtime, wall-clock millis, a Calendar, the current day's start and the
 * timezone offset through one interface.
 */
package com.fenronor.jedai.core.common;

import java.util.Calendar;

/**
 * Provider of system time values.
 */
public interface SystemTime {

    long elapsedRealtime();

    long currentTimeMillis();

    
    Calendar getCalendar();
    
    long currentDayStart();
    
    int getCurrentTimezoneOffset();

}
