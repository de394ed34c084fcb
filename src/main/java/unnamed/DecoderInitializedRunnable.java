/*
 * Packs a media3 event dispatcher, a name string and two long values into a Runnable. When run, it
 * hands them in that order to a static method on the audio or the video EventDispatcher, chosen by
 * the selector.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderInitializedRunnable implements Runnable {
    /**
     * Typed as Object so one class serves both dispatcher kinds; selector 0 needs an audio
     * dispatcher and any other value needs a video one.
     */
    public final Object dispatcher;
    public final int classId;
    public final String name;
    public final long timeA;
    public final long timeB;

    public DecoderInitializedRunnable(Object obj, String str, long j, long j2, int i) {
        this.classId = i;
        this.dispatcher = obj;
        this.name = str;
        this.timeA = j;
        this.timeB = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.timeA, this.timeB);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.timeA, this.timeB);
                return;
        }
    }
}
