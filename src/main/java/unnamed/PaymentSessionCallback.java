/*
 * Binds a payment repository, a user entity and a String to one of two repository static
 * callbacks. They are exposed as a one-argument Kotlin function that takes a SessionResponse. The
 * captured values are passed unchanged to every call.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.okko_driver.payment.SessionResponse;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class PaymentSessionCallback implements Function1 {
    // Selects which repository callback invoke() forwards to.
    public final int id;
    public final String value;
    public final OkkoDriverPaymentRepositoryImpl repository;
    public final OkkoDriverUserEntity user;

    /**
     * The arguments arrive as repository, user, string and id. The callbacks then receive them as
     * repository, user, string and response.
     */
    public PaymentSessionCallback(OkkoDriverPaymentRepositoryImpl okkoDriverPaymentRepositoryImpl, OkkoDriverUserEntity okkoDriverUserEntity, String str, int i) {
        this.id = i;
        this.repository = okkoDriverPaymentRepositoryImpl;
        this.user = okkoDriverUserEntity;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return OkkoDriverPaymentRepositoryImpl.mapSessionResponse(this.repository, this.user, this.value, (SessionResponse) obj);
            // Any id other than 0 reaches the handling call. Both branches cast the item to
            // SessionResponse, so any other type throws ClassCastException.
            default:
                return OkkoDriverPaymentRepositoryImpl.handleSessionResponse(this.repository, this.user, this.value, (SessionResponse) obj);
        }
    }
}
