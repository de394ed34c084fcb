/*
 * Maps an RxJava emission into a call on PaymentInteractor or ProfileInteractor, carrying a float
 * from construction into that call. Variants 0 and 1 pair the stored FillingPaymentData with a
 * String or an OpInvoiceModel respectively. Any other value hands a String argument and a Boolean
 * to ProfileInteractor.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;

import io.reactivex.functions.Function;

public final class PaymentInteractorMapper implements Function {
    public final int variant;
    public final BaseAuthorizeInteractor interactor;
    public final Object argument;
    /**
     * The float travels unchanged to whichever method runs; it is not rounded or range-checked
     * here.
     */
    public final float value;

    public PaymentInteractorMapper(BaseAuthorizeInteractor baseAuthorizeInteractor, Object obj, float f, int i) {
        this.variant = i;
        this.interactor = baseAuthorizeInteractor;
        this.argument = obj;
        this.value = f;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return PaymentInteractor.afterInvoiceIdReceived((PaymentInteractor) this.interactor, (FillingPaymentData) this.argument, this.value, (String) obj);
            case 1:
                return PaymentInteractor.afterInvoiceCreated((PaymentInteractor) this.interactor, (FillingPaymentData) this.argument, this.value, (OpInvoiceModel) obj);
            default:
                return ProfileInteractor.afterAuthCheck((ProfileInteractor) this.interactor, (String) this.argument, this.value, (Boolean) obj);
        }
    }
}
