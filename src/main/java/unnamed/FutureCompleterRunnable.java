/*
 * Runnable that hands a shared AtomicBoolean, a CallbackToFutureAdapter completer and a Function0
 * block to one of two static helpers, chosen by kind.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompleterRunnable implements Runnable {
    public final int kind;
    /**
     * The helper receives this same AtomicBoolean object, not a copy, so the caller that created
     * it holds the same instance.
     */
    public final AtomicBoolean signal;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public FutureCompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int i) {
        this.kind = i;
        this.signal = atomicBoolean;
        this.completer = completer;
        this.block = function0;
    }

    @Override
    public final void run() {
        // 0 calls the ListenableFutureKt helper; any other value calls the WorkerKt helper.
        switch (this.kind) {
            case 0:
                ListenableFutureKt.a(this.signal, this.completer, this.block);
                return;
            default:
                WorkerKt.a(this.signal, this.completer, this.block);
                return;
        }
    }
}
