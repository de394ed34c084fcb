/*
 * Packages an event time, an int and a boolean into a ListenerSet.Event, so one object can be
 * delivered to each AnalyticsListener in a set. The variant picks which static
 * DefaultAnalyticsCollector method receives the stored values together with the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int value;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, int i, int i2, boolean z) {
        this.variant = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    /**
     * Fixes the variant at 2, which lands in the default branch of invoke. This three-argument
     * form takes the int before the boolean, while the four-argument form above takes the variant
     * as its third parameter.
     */
    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.variant = 2;
        this.eventTime = eventTime;
        this.value = i;
        this.flag = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.i0(this.eventTime, this.value, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.D(this.eventTime, this.value, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.e0(this.eventTime, this.value, this.flag, (AnalyticsListener) obj);
                return;
        }
    }
}
