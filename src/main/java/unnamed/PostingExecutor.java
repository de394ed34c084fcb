/*
 * Lets several scheduling objects act as a java.util.concurrent.Executor. execute hands each
 * runnable to a Handler, a BackgroundThreadStateHandler, a HandlerWrapper or a Choreographer,
 * chosen by kind, and returns without waiting.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    // Selects the type of target the runnable is handed to.
    public final int kind;
    public final Object target;

    public PostingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 3 and every other value treat target as a Choreographer. A target of another type
        // fails the cast on the first execute.
        switch (kind) {
            case 0:
                ((Handler) target).post(runnable);
                return;
            case 1:
                ((BackgroundThreadStateHandler) target).runInBackground(runnable);
                return;
            case 2:
                ((HandlerWrapper) target).post(runnable);
                return;
            default:
                TextInputServiceAndroid_androidKt.b((Choreographer) target, runnable);
                return;
        }
    }
}
