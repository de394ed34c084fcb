/*
 * RxJava Function that pairs a captured String with the incoming value and calls one of five
 * static PaymentInteractor methods chosen by kind; the expected input type differs per kind.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;

import io.reactivex.functions.Function;

public final class PaymentInteractorArgumentMapper implements Function {
    public final int kind;
    public final PaymentInteractor interactor;
    public final String argument;

    public PaymentInteractorArgumentMapper(PaymentInteractor paymentInteractor, String str, int i) {
        this.kind = i;
        this.interactor = paymentInteractor;
        this.argument = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Expected input per kind: 0 an OpQrDataScanModel, 1 a Throwable, 2 a String, 3 a Boolean,
        // 4 or any other value a String; a different type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PaymentInteractor.saveScannedFuelProduct(this.interactor, this.argument, (OpQrDataScanModel) obj);
            case 1:
                return PaymentInteractor.getLoyaltyCardFallback(this.interactor, this.argument, (Throwable) obj);
            case 2:
                return PaymentInteractor.getFiscalLegacyAuthorized(this.interactor, this.argument, (String) obj);
            case 3:
                return PaymentInteractor.cancelLastOrderFromRepo(this.interactor, this.argument, (Boolean) obj);
            default:
                return PaymentInteractor.mapStringResponse(this.interactor, this.argument, (String) obj);
        }
    }
}
