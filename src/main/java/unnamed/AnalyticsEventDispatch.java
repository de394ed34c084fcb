/*
 * Packs an event time, a string and two long values so that a ListenerSet can deliver one
 * analytics event to each listener through invoke(). The variant fixed at construction decides
 * which of two static DefaultAnalyticsCollector methods receives the captured values together with
 * the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final String label;
    public final long firstValue;
    public final long secondValue;

    /**
     * The last argument becomes variant. A value of 0 routes invoke() to f, and any other value,
     * such as 1 or -1, routes it to w.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.label = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The listener arrives as Object and is cast, so a ListenerSet holding anything
                // other than AnalyticsListener throws ClassCastException here.
                DefaultAnalyticsCollector.f(this.eventTime, this.label, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.w(this.eventTime, this.label, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
