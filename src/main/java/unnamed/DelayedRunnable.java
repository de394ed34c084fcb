/*
 * Packs a target, an argument and a long time so that one of three static handlers can run as a
 * plain Runnable. The id picks the handler, and the same three fields are passed on every run.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class DelayedRunnable implements Runnable {
    // Selects which target run() forwards to.
    public final int id;
    public final Object target;
    public final Object argument;
    public final long time;

    /**
     * The arguments arrive as target, argument, time and then id. The target and argument must
     * match the types that the id's handler casts to, or run() throws ClassCastException.
     */
    public DelayedRunnable(Object obj, Object obj2, long j, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
        this.time = j;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                JedAIApiWrapperThreadSafe.N0((JedAIApiWrapperThreadSafe) this.target, (TimerListener) this.argument, this.time);
                return;
            case 1:
                // Only this branch leaves the argument uncast and passes it on as an Object.
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, this.argument, this.time);
                return;
            // Any id other than 0 or 1 comes here.
            default:
                com.fenronor.jedai.core.internal.dg.b((com.fenronor.jedai.core.internal.dg) this.target, (TimerListener) this.argument, this.time);
                return;
        }
    }
}
