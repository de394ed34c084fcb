/*
 * RxJava Function bound to a payment repository and a scan-error object. Variant 0 takes a
 * Flowable and passes it to retryWhenScanError. Any other variant takes an Android Pair and passes
 * it to mapScanResult. Both branches also receive the same repository and scan-error object.
 */
package unnamed;

import android.util.Pair;

import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.domain.callback.PaymentScanError;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class PaymentRepositoryLambda implements Function {
    public final int variant;
    public final PaymentRepositoryImpl repository;
    public final PaymentScanError scanError;

    public PaymentRepositoryLambda(PaymentRepositoryImpl paymentRepositoryImpl, PaymentScanError paymentScanError, int i) {
        this.variant = i;
        this.repository = paymentRepositoryImpl;
        this.scanError = paymentScanError;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return PaymentRepositoryImpl.retryWhenScanError(this.repository, this.scanError, (Flowable) obj);
            default:
                return PaymentRepositoryImpl.mapScanResult(this.repository, this.scanError, (Pair) obj);
        }
    }
}
