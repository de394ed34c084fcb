/*
 * Captures a media3 audio EventDispatcher and its DecoderCounters in a Runnable, so that a
 * dispatch step can run later with both values fixed at construction.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final int variant;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int variant) {
        this.variant = variant;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls d and every other value calls c. Both get the same dispatcher and
        // counters, and neither returns anything here.
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
                break;
        }
    }
}
