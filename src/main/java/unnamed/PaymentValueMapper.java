/*
 * Acts as an RxJava mapping step for a payment call: the constructor captures amount, two strings,
 * an order list, a flag and either a PaymentInteractor or a PaymentRepositoryImpl, and apply adds
 * the emitted value as the last argument. The constructor chosen sets kind, so the Object-typed
 * receiver always has the type apply casts it to.
 */
package unnamed;

import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.domain.interactor.PaymentInteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class PaymentValueMapper implements Function {
    // 0 forwards to PaymentInteractor, otherwise to PaymentRepositoryImpl
    public final int kind;
    /**
     * Typed as Object so one field can hold either receiver; its real type is tied to kind by the
     * constructors.
     */
    public final Object receiver;
    public final String firstText;
    public final String secondText;
    public final float amount;
    public final List orders;
    public final boolean flag;

    public PaymentValueMapper(float f, PaymentRepositoryImpl paymentRepositoryImpl, String str, String str2, List list, boolean z) {
        this.kind = 1;
        this.receiver = paymentRepositoryImpl;
        this.firstText = str;
        this.secondText = str2;
        this.flag = z;
        this.amount = f;
        this.orders = list;
    }

    public PaymentValueMapper(float f, PaymentInteractor paymentInteractor, String str, String str2, List list, boolean z) {
        this.kind = 0;
        this.receiver = paymentInteractor;
        this.flag = z;
        this.firstText = str;
        this.secondText = str2;
        this.amount = f;
        this.orders = list;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentInteractor interactor = (PaymentInteractor) this.receiver;
                List orders = this.orders;
                Boolean isOrderedInfinityTaxi = (Boolean) obj;
                return PaymentInteractor.processPayment(interactor, this.flag, this.firstText, this.secondText, this.amount, orders, isOrderedInfinityTaxi);
            default:
                PaymentRepositoryImpl repository = (PaymentRepositoryImpl) this.receiver;
                List orders2 = this.orders;
                String otp = (String) obj;
                return PaymentRepositoryImpl.qrDataOrderWithOtp(repository, this.firstText, this.secondText, this.flag, this.amount, orders2, otp);
        }
    }
}
