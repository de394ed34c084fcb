/*
 * Carries one event time and one audio track config to each analytics listener that a ListenerSet
 * notifies. The kind picks which static DefaultAnalyticsCollector method is called. Kind 0 calls
 * c0 and every other kind calls n, each with the same two values plus the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.c0(this.eventTime, this.audioTrackConfig, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.audioTrackConfig, (AnalyticsListener) listener);
                return;
        }
    }
}
