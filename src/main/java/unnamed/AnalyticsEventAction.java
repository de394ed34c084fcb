/*
 * Wraps an event time and an exception as a media3 ListenerSet event. When ListenerSet calls
 * invoke with a listener, it is cast to AnalyticsListener and handed, with both captured fields,
 * to one of four DefaultAnalyticsCollector static methods picked by caseId.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAction implements ListenerSet.Event {
    // Selects which collector callback this instance forwards to.
    public final int caseId;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.caseId = i;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Cases 0 to 2 map to fixed methods. Every other value, including 3 and negatives, falls
        // to the default branch and calls U.
        switch (this.caseId) {
            case 0:
                DefaultAnalyticsCollector.g0(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Z(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.h(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.U(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
