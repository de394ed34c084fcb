/*
 * Contract for logging an event type alone, with a string value, or with an int count.
 */
package com.fenronor.jedai.jema.internal;

public interface EventLogStore {
    void logEvent(String eventType);

    void logEventWithValue(String eventType, String eventValue);

    void logEventWithCount(String eventType, int count);
}
