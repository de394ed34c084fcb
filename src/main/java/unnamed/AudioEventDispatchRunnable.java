/*
 * Wraps an audio event dispatcher and an audio track configuration in a Runnable, so both can be
 * handed to code that only accepts a Runnable. On run, the selector fixed at construction picks
 * one of two static EventDispatcher calls, and both receive the same pair.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventDispatchRunnable implements Runnable {
    public final int selector;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int selector) {
        this.selector = selector;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override
    public final void run() {
        // Only selector 0 reaches f. Every other value, negative ones included, falls to i, so any
        // new case must go above default.
        switch (this.selector) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.config);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.config);
                return;
        }
    }
}
