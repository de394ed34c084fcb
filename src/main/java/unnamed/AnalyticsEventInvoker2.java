/*
 * Adapts one analytics event to media3's ListenerSet.Event. The constructor fixes an event time, a
 * string and a variant. invoke() casts the listener it receives to AnalyticsListener and hands all
 * three to one of two static DefaultAnalyticsCollector methods, chosen by the variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    // selects which collector callback invoke() forwards to
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.k0(this.eventTime, this.text, (AnalyticsListener) obj);
                return;
            // Every variant other than 0, not only 1, lands here.
            default:
                DefaultAnalyticsCollector.a0(this.eventTime, this.text, (AnalyticsListener) obj);
                return;
        }
    }

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.text = str;
    }
}
