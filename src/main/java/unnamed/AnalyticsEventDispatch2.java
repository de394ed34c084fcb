/*
 * Wraps an event time, window index and position so a ListenerSet can hand them to each
 * AnalyticsListener through invoke. The constructor used fixes the variant, and the variant picks
 * one of two static collector calls.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    // Picks which call invoke forwards to.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
        this.variant = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /**
     * Takes the same values as the first constructor, but with position before window index. Only
     * this parameter order tells the two overloads apart, and it sets variant 1.
     */
    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object input) {
        switch (this.variant) {
            case 0:
                // The listener arrives as Object and is cast here, so an input that is not an
                // AnalyticsListener throws ClassCastException.
                DefaultAnalyticsCollector.e(eventTime, windowIndex, positionMs, (AnalyticsListener) input);
                return;
            default:
                DefaultAnalyticsCollector.W(eventTime, windowIndex, positionMs, (AnalyticsListener) input);
        }
    }
}
