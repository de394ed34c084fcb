/*
 * Holds one analytics event's time, an int and two longs so a ListenerSet can deliver them later,
 * once per registered listener, through invoke. The kind chosen at construction decides which of
 * two DefaultAnalyticsCollector static methods receives the values, and the fields never change
 * after the constructor.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// Delivers a captured analytics event to the listener; kind selects the event.
public final class AnalyticsEventCallback implements ListenerSet.Event
{
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long firstLong;
    public final long secondLong;

    public AnalyticsEventCallback(
            AnalyticsListener.EventTime eventTime,
            int intValue,
            long firstLong,
            long secondLong,
            int kind){
        this.kind = kind;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }
    @Override
    public final void invoke(Object listener){
        // Only kind 0 goes to c; every other value, not just 1, falls through to o, so an
        // unexpected kind still delivers instead of failing.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.c(eventTime, intValue, firstLong, secondLong, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.o(eventTime, intValue, firstLong, secondLong, (AnalyticsListener)listener);
                return;
        }
    }
}
