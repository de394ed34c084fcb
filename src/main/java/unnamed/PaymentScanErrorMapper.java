/*
 * Binds a PaymentScanError into two OkkoDriverPaymentRepositoryImpl steps used as Kotlin
 * functions. Variant 0 maps a Pair result and any other value takes a Flowable, so one error value
 * can serve both the mapping step and the retry step.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.domain.callback.PaymentScanError;

import io.reactivex.Flowable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PaymentScanErrorMapper implements Function1 {
    public final int variant;
    public final PaymentScanError scanError;

    public PaymentScanErrorMapper(PaymentScanError paymentScanError, int i) {
        this.variant = i;
        this.scanError = paymentScanError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input must match the variant: a Pair for 0 and a Flowable otherwise, or the cast
        // throws.
        switch (this.variant) {
            case 0:
                return OkkoDriverPaymentRepositoryImpl.mapScanResult(this.scanError, (Pair) obj);
            default:
                return OkkoDriverPaymentRepositoryImpl.retryOnScanError(this.scanError, (Flowable) obj);
        }
    }
}
