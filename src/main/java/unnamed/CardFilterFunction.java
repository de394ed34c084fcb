/*
 * Kotlin Function1 used as a predicate over card UI models. Each card goes, with the stored view
 * model, to one of two filter methods on PaymentTypeViewModel$getCards$1, chosen by kind.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel$getCards$1;

import kotlin.jvm.functions.Function1;

public final class CardFilterFunction implements Function1 {
    public final int kind;
    public final PaymentTypeViewModel model;

    public CardFilterFunction(PaymentTypeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        boolean result;
        // Each branch casts the input to CardUiModel, so another type throws ClassCastException.
        // Kind 0 uses filterByFuelType, and any other value uses filterByBalance.
        switch (kind) {
            case 0:
                result = PaymentTypeViewModel$getCards$1.filterByFuelType(this.model, (CardUiModel) o);
                break;
            default:
                result = PaymentTypeViewModel$getCards$1.filterByBalance(this.model, (CardUiModel) o);
                break;
        }
        // The primitive result is autoboxed to Boolean, because Function1.invoke returns Object.
        return result;
    }
}
