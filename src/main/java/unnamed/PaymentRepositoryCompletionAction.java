/*
 * Runs one of two completion steps on a PaymentRepositoryImpl as an RxJava Action, chosen by the
 * index fixed at construction.
 */
package unnamed;

import com.altevik.android.data.repository.PaymentRepositoryImpl;

import io.reactivex.functions.Action;

public final class PaymentRepositoryCompletionAction implements Action {
    public final int caseIndex;
    public final PaymentRepositoryImpl repository;

    public PaymentRepositoryCompletionAction(PaymentRepositoryImpl paymentRepositoryImpl, int i) {
        this.caseIndex = i;
        this.repository = paymentRepositoryImpl;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                PaymentRepositoryImpl.onPaymentRepositoryComplete(this.repository);
                return;
            // Any index other than 0 runs the cleared handler.
            default:
                PaymentRepositoryImpl.onPaymentRepositoryCleared(this.repository);
                return;
        }
    }
}
