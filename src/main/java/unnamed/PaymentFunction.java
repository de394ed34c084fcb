/*
 * Adapts one of two PaymentInteractor fiscal lambdas to an RxJava Function that takes a Boolean
 * from the stream. The captured interactor and two strings are passed ahead of that Boolean.
 * switching_field 0 selects the getFiscal path, and any other value selects the getFiscalLegacy
 * path.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;

import io.reactivex.functions.Function;

public final class PaymentFunction implements Function {
    // Selects which lambda body apply() runs.
    public final int switching_field;
    public final PaymentInteractor txtCanceled;
    public final String txtLogAttempted;
    public final String txtNameOptional;

    /**
     * Here the selector comes first among the parameters, and both strings are passed on to the
     * target in the order given.
     */
    public PaymentFunction(int i, PaymentInteractor paymentInteractor, String str, String str2) {
        this.switching_field = i;
        this.txtCanceled = paymentInteractor;
        this.txtLogAttempted = str;
        this.txtNameOptional = str2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return PaymentInteractor.getFiscal$lambda$2(this.txtCanceled, this.txtLogAttempted, this.txtNameOptional, (Boolean) obj);
            default:
                return PaymentInteractor.getFiscalLegacy$lambda$3(this.txtCanceled, this.txtLogAttempted, this.txtNameOptional, (Boolean) obj);
        }
    }
}
