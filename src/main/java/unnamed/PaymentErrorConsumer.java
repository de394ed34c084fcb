/*
 * Handles an error emitted by an RxJava stream by passing the Throwable to one of two
 * PaymentRepositoryImpl cleanup methods.
 */
package unnamed;

import com.altevik.android.data.repository.PaymentRepositoryImpl;

import io.reactivex.functions.Consumer;

public final class PaymentErrorConsumer implements Consumer {
    public final int variant;
    public final PaymentRepositoryImpl repository;

    public PaymentErrorConsumer(PaymentRepositoryImpl paymentRepositoryImpl, int variant) {
        this.variant = variant;
        this.repository = paymentRepositoryImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Variant 0 calls clearFillingOnInvoiceError and any other value calls
        // clearFillingOnPayError. accept returns nothing, so the emitted error is not replaced
        // here.
        switch (this.variant) {
            case 0:
                PaymentRepositoryImpl.clearFillingOnInvoiceError(this.repository, (Throwable) obj);
                break;
            default:
                PaymentRepositoryImpl.clearFillingOnPayError(this.repository, (Throwable) obj);
                break;
        }
    }
}
