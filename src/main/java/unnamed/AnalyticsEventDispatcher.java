/*
 * Holds an event time, an int value and a selector; when a listener set invokes it for a listener,
 * it passes the event time, the value and that listener to one static DefaultAnalyticsCollector
 * method chosen by the selector. All three fields are final, so the same instance can be invoked
 * once for each registered listener without changing between calls.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    // Selects which collector event is dispatched.
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * The value is the second parameter and the selector the third, the reverse of field order, so
     * swapping them at a call site changes which branch runs.
     */
    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.type = i2;
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selectors 0 to 4 each have a branch; any other value, negative ones included, reaches
        // the default branch. Every branch casts the argument, so a listener that is not an
        // AnalyticsListener throws ClassCastException.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.Q(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.d(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.B(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.H(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.p(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.l0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
