/*
 * Links RxJava callbacks to a CallbackToFutureAdapter completer for a BaseRefreshFenronorWorker.
 * An instance with selector 0 handles an Integer value, and one with any other selector handles a
 * Throwable. Both forward the worker, the completer and the value to static methods on the worker
 * class, d and b.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.altevik.android.presentation.service.sync.fenronor.BaseRefreshFenronorWorker;

import io.reactivex.functions.Consumer;

public final class WorkerCompletionConsumer implements Consumer {

    public final int kind;
    public final BaseRefreshFenronorWorker worker;
    public final CallbackToFutureAdapter.Completer completer;

    public WorkerCompletionConsumer(
            BaseRefreshFenronorWorker worker,
            CallbackToFutureAdapter.Completer completer,
            int kind) {
        this.kind = kind;
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                BaseRefreshFenronorWorker.d(worker, completer, (Integer) p0);
                break;
            default:
                BaseRefreshFenronorWorker.b(worker, completer, (Throwable) p0);
                break;
        }
    }
}
