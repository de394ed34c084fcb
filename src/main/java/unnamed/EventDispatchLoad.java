/*
 * Listener-set event that carries one load's event time, load info and media load data, all fixed
 * at construction. When invoked with a listener, it casts the listener to AnalyticsListener and
 * passes the three values plus that listener to one of two static collector methods, chosen by
 * kind. Because the fields are final, every listener invoked with the same instance receives
 * identical data.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class EventDispatchLoad implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public EventDispatchLoad(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    public final int kind;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 calls q and any other kind V; a listener that is not an AnalyticsListener fails
        // the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.q(this.eventTime, this.loadInfo, this.mediaLoadData, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.V(this.eventTime, this.loadInfo, this.mediaLoadData, analyticsListener2);
                return;
        }
    }
}
