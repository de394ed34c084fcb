/*
 * Adapts PaymentInteractor's static mapping methods to RxJava's Function, so a stream can map each
 * emission through the interactor captured at construction; the selector decides which method runs
 * and what type the emission must have.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.model.payee.FillingPaymentData;

import io.reactivex.functions.Function;

public final class PaymentInteractorFlagMapper implements Function {
    public final int selector;
    public final PaymentInteractor interactor;

    public PaymentInteractorFlagMapper(PaymentInteractor paymentInteractor, int i) {
        this.selector = i;
        this.interactor = paymentInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Selectors 1 and 8 expect a FillingPaymentData, 6 a String, and every other value a
        // Boolean; for example, 12 falls to the default and maps a Boolean through mapResultFlag.
        // A mismatched emission type throws ClassCastException, which RxJava sends downstream as
        // an error.
        switch (this.selector) {
            case 0:
                return PaymentInteractor.mapPaymentFlag(this.interactor, (Boolean) obj);
            case 1:
                return PaymentInteractor.mapFillingData(this.interactor, (FillingPaymentData) obj);
            case 2:
                return PaymentInteractor.mapPayeeFlag(this.interactor, (Boolean) obj);
            case 3:
                return PaymentInteractor.mapAmountFlag(this.interactor, (Boolean) obj);
            case 4:
                return PaymentInteractor.mapConfirmationFlag(this.interactor, (Boolean) obj);
            case 5:
                return PaymentInteractor.mapCardFlag(this.interactor, (Boolean) obj);
            case 6:
                return PaymentInteractor.mapPaymentReference(this.interactor, (String) obj);
            case 7:
                return PaymentInteractor.mapBalanceFlag(this.interactor, (Boolean) obj);
            case 8:
                return PaymentInteractor.saveFillingData(this.interactor, (FillingPaymentData) obj);
            case 9:
                return PaymentInteractor.mapCommissionFlag(this.interactor, (Boolean) obj);
            default:
                return PaymentInteractor.mapResultFlag(this.interactor, (Boolean) obj);
        }
    }
}
