/*
 * Adapts one of four PaymentInteractor static callbacks to an RxJava Function. Each call receives
 * the captured interactor and payment data plus the stream item. Ids 0 and 2 expect a String item,
 * and ids 1 and 3 expect an OpInvoiceModel.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;

import io.reactivex.functions.Function;

public final class FillingPaymentCallback implements Function {
    // Selects which interactor callback apply() forwards to.
    public final int id;
    public final FillingPaymentData paymentData;
    public final PaymentInteractor interactor;

    /**
     * The id is the last argument, though it is the first field set. The same interactor and
     * payment data are shared by every call to apply().
     */
    public FillingPaymentCallback(PaymentInteractor paymentInteractor, FillingPaymentData fillingPaymentData, int i) {
        this.id = i;
        this.interactor = paymentInteractor;
        this.paymentData = fillingPaymentData;
    }

    @Override
    public final Object apply(Object obj) {
        // If the item's type does not match the chosen id, the cast throws ClassCastException out
        // of apply().
        switch (this.id) {
            case 0:
                return PaymentInteractor.getPayedInvoice(this.interactor, this.paymentData, (String) obj);
            case 1:
                return PaymentInteractor.fillWaitPayedInvoice(this.interactor, this.paymentData, (OpInvoiceModel) obj);
            case 2:
                return PaymentInteractor.getActiveInvoice(this.interactor, this.paymentData, (String) obj);
            // Id 3 and any other unmatched id come here.
            default:
                return PaymentInteractor.fillWaitActiveInvoice(this.interactor, this.paymentData, (OpInvoiceModel) obj);
        }
    }
}
