/*
 * Runnable that holds a shared AtomicBoolean and, when run, passes that same flag object to
 * ListenableFutureKt.c for kind 0 or to WorkerKt.b for any other kind.
 */
package unnamed;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagRunner implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public AtomicFlagRunner(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // No kind besides 0 is singled out, so 1 and any other value take the WorkerKt branch.
        switch (kind) {
            case 0:
                ListenableFutureKt.c(flag);
                return;
            default:
                WorkerKt.b(flag);
                return;
        }
    }
}
