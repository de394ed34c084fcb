/*
 * Binds a CardPaymentListener so that one of three TokaCardPaymentScreenKt actions can run later
 * as a Kotlin Function0.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.CardPaymentListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentScreenKt;

import kotlin.jvm.functions.Function0;

public final class TokaCardPaymentSupplier implements Function0 {
    public final int variant;
    public final CardPaymentListener listener;

    public TokaCardPaymentSupplier(CardPaymentListener cardPaymentListener, int variant) {
        this.variant = variant;
        this.listener = cardPaymentListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Variant 0 runs the primary action, 1 the secondary, and any other value the tertiary.
        // Each action gets the same listener, and its return value is passed back unchanged.
        switch (this.variant) {
            case 0:
                result = TokaCardPaymentScreenKt.onPrimaryAction(this.listener);
                break;
            case 1:
                result = TokaCardPaymentScreenKt.onSecondaryAction(this.listener);
                break;
            default:
                result = TokaCardPaymentScreenKt.onTertiaryAction(this.listener);
                break;
        }
        return result;
    }
}
