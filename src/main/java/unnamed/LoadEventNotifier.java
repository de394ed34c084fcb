/*
 * Carries the details of one media load event and delivers them to a listener through either of
 * two interfaces. The details are the load info, the media data, an IOException and a cancel flag.
 * As a media3 Consumer it treats eventSource as a MediaSourceEventListener.EventDispatcher and the
 * listener as a MediaSourceEventListener. As a ListenerSet.Event it treats eventSource as an
 * AnalyticsListener.EventTime and the listener as an AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventNotifier implements ListenerSet.Event, Consumer {
    /**
     * Its required type depends on the entry point used: a dispatcher for accept, an event time
     * for invoke. The wrong one throws ClassCastException.
     */
    public final Object eventSource;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    /**
     * Passed through unchanged, together with wasCanceled, to whichever target runs.
     */
    public final java.io.IOException error;
    public final boolean wasCanceled;

    public LoadEventNotifier(Object eventSource, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, java.io.IOException iOException, boolean wasCanceled) {
        this.eventSource = eventSource;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = iOException;
        this.wasCanceled = wasCanceled;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        Object eventSource = this.eventSource;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        java.io.IOException iOException = this.error;
        // The listener argument must be a MediaSourceEventListener here, unlike invoke, which
        // needs an AnalyticsListener.
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) eventSource, loadEventInfo, mediaLoadData, iOException, this.wasCanceled, (MediaSourceEventListener) listener);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        Object eventSource = this.eventSource;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        java.io.IOException iOException = this.error;
        boolean wasCanceled = this.wasCanceled;
        DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) eventSource, loadEventInfo, mediaLoadData, iOException, wasCanceled, (AnalyticsListener) listener);
    }
}
