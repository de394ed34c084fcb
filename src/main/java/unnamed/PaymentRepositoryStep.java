/*
 * Binds a payment repository and a user id into an RxJava mapping step. Apply casts the incoming
 * value to the type its variant expects and passes it, with the repository and id, to one of four
 * repository mappers.
 */
package unnamed;

import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.domain.model.payee.FillingPaymentData;

import java.util.List;

public final class PaymentRepositoryStep implements io.reactivex.functions.Function {
    // Picks which call apply forwards to.
    public final int variant;
    public final PaymentRepositoryImpl repository;
    public final String userId;

    public PaymentRepositoryStep(PaymentRepositoryImpl repository, String userId, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0:
                // The cast must match the upstream element type: variant 0 needs
                // FillingPaymentData, 1 a List, and 2 or higher a UserEntity; any other type
                // throws ClassCastException.
                return PaymentRepositoryImpl.mapFillingPaymentData(this.repository, this.userId, (FillingPaymentData) input);
            case 1:
                return PaymentRepositoryImpl.mapPaymentList(this.repository, this.userId, (List) input);
            case 2:
                return PaymentRepositoryImpl.mapUserEntity(this.repository, this.userId, (UserEntity) input);
            default:
                return PaymentRepositoryImpl.mapUserEntityResult(this.repository, this.userId, (UserEntity) input);
        }
    }
}
