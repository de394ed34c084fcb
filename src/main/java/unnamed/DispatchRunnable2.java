/*
 * A Runnable that delivers a captured timestamp to one target when run. kind 0 calls a static
 * method on ActivityRecognitionApi, and any other kind calls one on the audio renderer event
 * dispatcher. In both cases the stored target is cast to that class.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.fenronor.jedai.core.internal.ActivityRecognitionApi;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Passed as is; this class checks neither its unit nor its range.
     */
    public final long timestamp;

    public DispatchRunnable2(Object target, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityRecognitionApi.f((ActivityRecognitionApi) target, timestamp);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, timestamp);
                return;
        }
    }
}
