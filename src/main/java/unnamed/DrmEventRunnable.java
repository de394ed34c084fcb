/*
 * Packages a DRM event dispatcher and one listener into a Runnable so the pair can be handed to
 * any executor and run later. The variant set at construction chooses one of four static
 * dispatcher calls, and each call gets the same pair.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;

public final class DrmEventRunnable implements Runnable {
    // Picks which call run forwards to.
    public final int variant;
    public final EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    /**
     * The argument named priority only selects the dispatch call; nothing here orders or ranks
     * runs by it.
     */
    public DrmEventRunnable(EventDispatcher dispatcher, DrmSessionEventListener listener, int priority) {
        this.variant = priority;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                EventDispatcher.b(dispatcher, listener);
                return;
            case 1:
                EventDispatcher.f(dispatcher, listener);
                return;
            case 2:
                EventDispatcher.a(dispatcher, listener);
                return;
            // Variant 3, any higher value and any negative value all fall through to this call.
            default:
                EventDispatcher.d(dispatcher, listener);
                return;
        }
    }
}
