/*
 * Packages one decoder-counters notification for media3's ListenerSet. The event time and
 * DecoderCounters are captured once, and ListenerSet calls invoke with each registered listener,
 * so every listener receives the same pair. The selector picks which static
 * DefaultAnalyticsCollector method forwards the pair.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderCountersAnalyticsEvent implements ListenerSet.Event {

    public final int type;

    public final AnalyticsListener.EventTime eventTime;

    public final DecoderCounters counters;

    public DecoderCountersAnalyticsEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override
    public final void invoke(Object analyticsListener) {
        // Selectors 0, 1 and 2 map to z, y and P; 3 and any other value use G. The listener is
        // cast before the call, so a non-AnalyticsListener throws ClassCastException.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.z(this.eventTime, this.counters, (AnalyticsListener) analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.y(this.eventTime, this.counters, (AnalyticsListener) analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.P(this.eventTime, this.counters, (AnalyticsListener) analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.counters, (AnalyticsListener) analyticsListener);
                return;
        }
    }
}
