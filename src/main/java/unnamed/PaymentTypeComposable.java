/*
 * Holds a PaymentTypeViewModel, a CardsListener and an int for one of two PaymentTypeScreenKt
 * functions. These are invoked later with a Composer and a boxed Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;

import kotlin.jvm.functions.Function2;

public final class PaymentTypeComposable implements Function2 {
    // Selects which composable this instance forwards to.
    public final int caseId;
    public final CardsListener listener;
    public final PaymentTypeViewModel viewModel;
    public final int flags;

    /**
     * The third argument becomes flags and the fourth becomes caseId. So (viewModel, listener, 0,
     * 1) stores flags 0 and selects listOfTypesLambda.
     */
    public PaymentTypeComposable(PaymentTypeViewModel paymentTypeViewModel, CardsListener cardsListener, int i, int i2) {
        this.caseId = i2;
        this.viewModel = paymentTypeViewModel;
        this.listener = cardsListener;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // caseId 0 calls screenContentLambda and other values call listOfTypesLambda. obj2 is
        // unboxed, so a null Integer throws NullPointerException.
        switch (this.caseId) {
            case 0:
                return PaymentTypeScreenKt.screenContentLambda(this.viewModel, this.listener, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PaymentTypeScreenKt.listOfTypesLambda(this.viewModel, this.listener, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
