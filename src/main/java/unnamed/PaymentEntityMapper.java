/*
 * Reactive mapping step that passes a filling payment entity, with a captured repository and
 * boolean flag, to one of two repository methods: kind 0 maps the last filling payment data, and
 * any other kind calls the balance-reduction method. An input of another type fails the cast.
 */
package unnamed;

import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.repository.PaymentRepositoryImpl;

import io.reactivex.functions.Function;

public final class PaymentEntityMapper implements Function {
    public final PaymentRepositoryImpl repository;
    public final boolean flag;

    public PaymentEntityMapper(PaymentRepositoryImpl paymentRepositoryImpl, boolean z, int i) {
        this.kind = i;
        this.repository = paymentRepositoryImpl;
        this.flag = z;
    }

    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PaymentRepositoryImpl.mapLastFillingPaymentData(this.repository, this.flag, (FillingPaymentDataEntity) obj);
            default:
                return PaymentRepositoryImpl.reduceBalanceForFilling(this.repository, this.flag, (FillingPaymentDataEntity) obj);
        }
    }
}
