/*
 * Holds a source object, an int and two payload objects, so one class can act both as a
 * ListenerSet event and as a Consumer. Each call casts the fields and forwards them, together with
 * the listener it receives, to a static method. The type field decides how invoke reads the
 * payloads. accept ignores type and always treats source as a
 * MediaSourceEventListener.EventDispatcher.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event, Consumer {
    public final int type;
    public final Object source;
    public final int index;
    public final Object info;
    public final Object data;

    /**
     * Always sets type to 1, so invoke takes its default branch and reads both payloads as
     * Player.PositionInfo.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.type = 1;
        this.source = eventTime;
        this.index = i;
        this.info = positionInfo;
        this.data = positionInfo2;
    }

    /**
     * The caller chooses the type. A value of 0 makes invoke read the payloads as LoadEventInfo
     * and MediaLoadData; accept reads them that way whatever the type.
     */
    public AnalyticsEventInvoker(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i, int i2) {
        this.type = i2;
        this.source = obj;
        this.info = loadEventInfo;
        this.data = mediaLoadData;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.source, (LoadEventInfo) this.info, (MediaLoadData) this.data, this.index, (AnalyticsListener) obj);
                return;
            default:
                Object obj2 = this.source;
                // The same index goes here as the second argument, ahead of the two positions; in
                // the type 0 branch it comes after the payloads.
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) obj2, this.index, (Player.PositionInfo) this.info, (Player.PositionInfo) this.data, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.source;
        MediaSourceEventListener.EventDispatcher.c(eventDispatcher, (LoadEventInfo) this.info, (MediaLoadData) this.data, this.index, (MediaSourceEventListener) obj);
    }
}
