/*
 * Binds a payment repository, a string array and an AtomicLong so that one of three static
 * repository helpers can run for each stream value: an InvoiceEntity for id 0, a Flowable for id
 * 1, or a Pair for any other id. The same array and counter objects are passed on every call.
 * Whatever a helper writes into them therefore carries over between emissions handled by the same
 * instance.
 */
package unnamed;

import android.util.Pair;

import com.altevik.android.data.entity.payee.op.InvoiceEntity;
import com.altevik.android.data.repository.PaymentRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicLong;

public final class PaymentInvoiceFunction implements Function {
    public final int id;
    public final AtomicLong counter;
    public final PaymentRepositoryImpl repository;
    public final String[] values;

    /**
     * This constructor always sets id 0 and takes the array before the counter, while the
     * four-argument constructor takes the counter first and an explicit id.
     */
    public PaymentInvoiceFunction(PaymentRepositoryImpl paymentRepositoryImpl, String[] strArr, AtomicLong atomicLong) {
        this.id = 0;
        this.repository = paymentRepositoryImpl;
        this.values = strArr;
        this.counter = atomicLong;
    }

    public PaymentInvoiceFunction(PaymentRepositoryImpl paymentRepositoryImpl, AtomicLong atomicLong, String[] strArr, int i) {
        this.id = i;
        this.repository = paymentRepositoryImpl;
        this.counter = atomicLong;
        this.values = strArr;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentRepositoryImpl.checkInvoiceStatusModel(this.repository, this.values, this.counter, (InvoiceEntity) obj);
            case 1:
                return PaymentRepositoryImpl.retryQrDataInvoicePolling(this.repository, this.counter, this.values, (Flowable) obj);
            default:
                return PaymentRepositoryImpl.retryQrDataInvoice(this.repository, this.counter, this.values, (Pair) obj);
        }
    }
}
