/*
 * Turns one stored event time into a ListenerSet event. Each invoke receives a listener, casts it
 * to AnalyticsListener and hands it, with the event time, to one of six static
 * DefaultAnalyticsCollector methods. The kind fixed at construction picks the method. invoke
 * changes no field, so repeated calls for different listeners all see the same event time.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 0 to 4 map in order onto T, j, d0, r and X. Kind 5 and any other value, including
        // negatives, go to b.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the set holds an object that is not an
                // AnalyticsListener.
                DefaultAnalyticsCollector.T(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.j(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.d0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.r(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.X(this.eventTime, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.b(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
