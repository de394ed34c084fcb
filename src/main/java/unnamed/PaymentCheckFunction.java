/*
 * Feeds three kinds of values to a captured PaymentCheckFragment through one Kotlin Function1. A
 * view binding, a Check or a TotalCheckUiModel each goes to its own static method, picked by the
 * selector.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentPaymentCheckBinding;
import com.altevik.android.okko_driver.ui.model.Check;
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragment;

import kotlin.jvm.functions.Function1;

public final class PaymentCheckFunction implements Function1 {
    public final int classId;
    public final PaymentCheckFragment fragment;

    public PaymentCheckFunction(PaymentCheckFragment paymentCheckFragment, int i) {
        this.classId = i;
        this.fragment = paymentCheckFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The selector fixes the expected argument type: 0 needs FragmentPaymentCheckBinding, 1 a
        // Check, and every other value a TotalCheckUiModel; a mismatch throws ClassCastException.
        switch (this.classId) {
            case 0:
                return PaymentCheckFragment.getViewModel$lambda$6$lambda$2(this.fragment, (FragmentPaymentCheckBinding) obj);
            case 1:
                return PaymentCheckFragment.getViewModel$lambda$6$lambda$4(this.fragment, (Check) obj);
            default:
                return PaymentCheckFragment.getViewModel$lambda$6$lambda$5(this.fragment, (TotalCheckUiModel) obj);
        }
    }
}
