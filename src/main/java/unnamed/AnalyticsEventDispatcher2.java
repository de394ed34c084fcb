/*
 * Forwards one analytics event to each listener a ListenerSet hands it. An instance captures an
 * event time, a selector and a boolean; invoke casts the listener to AnalyticsListener and routes
 * all three values to one of four static DefaultAnalyticsCollector methods, chosen by the
 * selector.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime time;
    public final boolean enabled;

    public AnalyticsEventDispatcher2(
            AnalyticsListener.EventTime time,
            int kind,
            boolean enabled) {
        this.kind = kind;
        this.time = time;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object p0) {
        // Selectors 0, 1 and 2 have fixed targets. Any other value, including negatives, falls
        // through to m0.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.R(time, enabled, (AnalyticsListener) p0);
                break;
            case 1:
                DefaultAnalyticsCollector.J(time, enabled, (AnalyticsListener) p0);
                break;
            case 2:
                DefaultAnalyticsCollector.C(time, enabled, (AnalyticsListener) p0);
                break;
            default:
                DefaultAnalyticsCollector.m0(time, enabled, (AnalyticsListener) p0);
                break;
        }
    }
}
