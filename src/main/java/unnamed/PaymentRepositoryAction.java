/*
 * Turns a payment repository into a Kotlin function over OkkoDriverUserEntity. Kind 0 forwards the
 * user to loadUserPayments and any other kind to refreshUserPayments, returning their result
 * unchanged.
 */
package unnamed;

import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class PaymentRepositoryAction implements Function1
{
    public final OkkoDriverPaymentRepositoryImpl repository;

    /**
     * The argument is cast to OkkoDriverUserEntity, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object user) {
        Object payload;
        switch (this.kind){
            case 0:
                payload = OkkoDriverPaymentRepositoryImpl.loadUserPayments(this.repository, (OkkoDriverUserEntity)user);
                return payload;
            default:
                payload = OkkoDriverPaymentRepositoryImpl.refreshUserPayments(this.repository, (OkkoDriverUserEntity)user);
                return payload;
        }
    }

    public PaymentRepositoryAction(OkkoDriverPaymentRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    public final int kind;
}
