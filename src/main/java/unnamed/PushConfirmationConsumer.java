/*
 * Hands each value from an Rx stream, together with a stored CallbackToFutureAdapter.Completer and
 * PushConfirmationWorker, to a static worker method. An instance serves one side only. Kind 0
 * casts the item to Integer and calls onStartWorkSuccess. Any other kind casts it to Throwable and
 * calls onStartWorkError.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.altevik.android.presentation.service.sync.PushConfirmationWorker;

import io.reactivex.functions.Consumer;

public final class PushConfirmationConsumer implements Consumer {
    public final int kind;
    public final PushConfirmationWorker worker;
    public final CallbackToFutureAdapter.Completer completer;

    public PushConfirmationConsumer(PushConfirmationWorker pushConfirmationWorker, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.worker = pushConfirmationWorker;
        this.completer = completer;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PushConfirmationWorker.onStartWorkSuccess(this.worker, this.completer, (Integer) obj);
                break;
            default:
                PushConfirmationWorker.onStartWorkError(this.worker, this.completer, (Throwable) obj);
                break;
        }
    }
}
