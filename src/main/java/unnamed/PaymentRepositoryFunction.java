/*
 * Exposes six payment repository steps as RxJava Function objects, each bound to one repository,
 * so they can be handed to RxJava operators. apply() casts the incoming element to the type its
 * code expects and calls the matching static step.
 */
package unnamed;

import android.util.Pair;

import com.altevik.android.data.entity.payee.op.OpOrderEntity;
import com.altevik.android.data.entity.payee.op.PayEntity;
import com.altevik.android.data.entity.payee.op.QrDataScanEntity;
import com.altevik.android.data.repository.PaymentRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class PaymentRepositoryFunction implements Function {
    // Selects which repository step apply() performs.
    public final int type;
    public final PaymentRepositoryImpl repository;

    public PaymentRepositoryFunction(PaymentRepositoryImpl paymentRepositoryImpl, int i) {
        this.type = i;
        this.repository = paymentRepositoryImpl;
    }

    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return PaymentRepositoryImpl.saveOrderToFilling(this.repository, (OpOrderEntity) obj);
            case 1:
                // Codes 1 and 3 take a Flowable and a Pair rather than an entity, serving the
                // retry and delay steps of a QR session update.
                return PaymentRepositoryImpl.retryQrSessionUpdate(this.repository, (Flowable) obj);
            case 2:
                // Codes 2 and 4 both map a QrDataScanEntity but call two different mapping
                // methods.
                return PaymentRepositoryImpl.mapQrDataScanEntityAlt(this.repository, (QrDataScanEntity) obj);
            case 3:
                return PaymentRepositoryImpl.delayQrSessionUpdateRetry(this.repository, (Pair) obj);
            case 4:
                return PaymentRepositoryImpl.mapQrDataScanEntity(this.repository, (QrDataScanEntity) obj);
            // Any code other than 0 to 4 treats the element as a PayEntity.
            default:
                return PaymentRepositoryImpl.mapPayResult(this.repository, (PayEntity) obj);
        }
    }
}
