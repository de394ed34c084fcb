/*
 * Carries one video renderer event, an int and a long with their dispatcher, so the event can be
 * posted and run later. run forwards both values to one of two dispatcher methods. Which one is
 * chosen by the order of the constructor arguments, not by a mode argument.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int mode;
    public final int value;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long timeUs;

    /**
     * Passing dispatcher, int, long sets mode 0; passing dispatcher, long, int sets mode 1. For
     * example, 3 then 100L reaches the first target, while 100L then 3 reaches the second, both
     * with value 3 and long 100.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j2) {
        this.mode = 0;
        this.dispatcher = eventDispatcher;
        this.value = i;
        this.timeUs = j2;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j2, int i) {
        this.mode = 1;
        this.dispatcher = eventDispatcher;
        this.timeUs = j2;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.value, this.timeUs);
                return;
            default:
                // Both branches pass the int before the long, whichever constructor filled them.
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.value, this.timeUs);
                return;
        }
    }
}
