/*
 * Captures an event time and a PlaybackException so a listener set can deliver them to each
 * AnalyticsListener through one of two DefaultAnalyticsCollector static methods.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        // invoke receives one listener per call and casts it to AnalyticsListener. Variant 0
        // selects O and every other value selects g, both given the same time and error.
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.O(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
