/*
 * Implements Thread.UncaughtExceptionHandler and passes the thread and throwable on. Type 0 sends
 * them to Clusters.a with a Clusters target; any other type sends them to FishkaApp with a target
 * that is itself an UncaughtExceptionHandler.
 */
package unnamed;

import com.fenronor.jedai.core.internal.Clusters;
import com.altevik.android.presentation.FishkaApp;

public final class UncaughtExceptionDelegate implements Thread.UncaughtExceptionHandler {
    public final int type;
    public final Object target;

    public UncaughtExceptionDelegate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        switch (this.type) {
            case 0:
                Clusters.a((Clusters) this.target, thread, th);
                return;
            default:
                FishkaApp.handleUncaughtException((Thread.UncaughtExceptionHandler) this.target, thread, th);
                return;
        }
    }
}
