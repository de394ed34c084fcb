/*
 * Runnable that holds an audio renderer EventDispatcher and an Exception. When run, it passes both
 * to a static method of the dispatcher class: g for variant 0 and k for any other value.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorEventRunnable implements Runnable {
    public final int variant;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioErrorEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.variant = i;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override
    public final void run() {
        // The exception is passed exactly as stored, and this class does no null check before the
        // call.
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.exception);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.k(this.dispatcher, this.exception);
                return;
        }
    }
}
