/*
 * Implements Executor with a strategy fixed at construction, so one class stands for several
 * executors. The command is either handed to a static ArchTaskExecutor, Glide or
 * PlaybackVideoGraphWrapper method, or run on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import com.bumptech.glide.GlideIntegrationKt;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {

    public final int type;

    public DispatchingExecutor(int i) {
        this.type = i;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.type) {
            case 0:
                ArchTaskExecutor.a(command);
                return;
            case 1:
                ArchTaskExecutor.b(command);
                return;
            case 2:
                // Selector 2 runs the command synchronously on the caller's thread. execute
                // returns only after the command finishes, and its exceptions propagate to the
                // caller.
                command.run();
                return;
            case 3:
                GlideIntegrationKt.a(command);
                return;
            default:
                PlaybackVideoGraphWrapper.a(command);
                return;
        }
    }
}
