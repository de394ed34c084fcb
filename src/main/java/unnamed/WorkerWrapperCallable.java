/*
 * Wraps a WorkManager WorkerWrapper in a Callable, so that one of its static steps can be
 * submitted as a task and return a result.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerWrapperCallable implements Callable {
    public final int variant;
    public final WorkerWrapper wrapper;

    public WorkerWrapperCallable(WorkerWrapper workerWrapper, int variant) {
        this.variant = variant;
        this.wrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object result;
        // Variant 0 calls b and every other value calls a, each with the same wrapper.
        switch (this.variant) {
            case 0:
                result = WorkerWrapper.b(this.wrapper);
                break;
            default:
                result = WorkerWrapper.a(this.wrapper);
                break;
        }
        return result;
    }
}
