/*
 * Captures a PaymentRepositoryImpl, a Throwable and a detail string so a recovery step can be
 * produced lazily as a Callable. call passes all three to onRecoverCompletableSession when kind is
 * 0, or to onRecoverSingleSession otherwise, and returns that method's result without inspecting
 * it.
 */
package unnamed;

import com.altevik.android.data.repository.PaymentRepositoryImpl;

import java.util.concurrent.Callable;

public final class PaymentErrorCallable implements Callable {
    public final int kind;
    public final PaymentRepositoryImpl repository;
    public final Throwable error;
    public final String detail;

    public PaymentErrorCallable(PaymentRepositoryImpl paymentRepositoryImpl, Throwable th, String detail, int kind) {
        this.kind = kind;
        this.repository = paymentRepositoryImpl;
        this.error = th;
        this.detail = detail;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return PaymentRepositoryImpl.onRecoverCompletableSession(this.repository, this.error, this.detail);
            default:
                return PaymentRepositoryImpl.onRecoverSingleSession(this.repository, this.error, this.detail);
        }
    }
}
