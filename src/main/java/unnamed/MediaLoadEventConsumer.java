/*
 * Captures one load event, made up of its LoadEventInfo and MediaLoadData, plus the dispatcher, as
 * a media3 Consumer so the event can be applied to MediaSourceEventListener instances one at a
 * time. Kind 0 forwards through EventDispatcher.e and any other value through EventDispatcher.f.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer
{
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;

    @Override
    public final void accept(Object listener) {
        // The listener is the only per-call input. The event data is fixed at construction and
        // shared by every listener this consumer accepts.
        switch (this.kind){
            case 0:
                MediaSourceEventListener.EventDispatcher.e(this.dispatcher, this.loadInfo, this.loadData, (MediaSourceEventListener)listener);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.loadInfo, this.loadData, (MediaSourceEventListener)listener);
                return;
        }
    }

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadInfo, MediaLoadData loadData, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final int kind;
}
