/*
 * Holds a payment-type view model, a cards listener and a changed-bits value, and when called with
 * a Composer and an int it forwards all of them to one of two screen functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeScreenKt;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;

import kotlin.jvm.functions.Function2;

public final class CashBoxPaymentTypeLambda implements Function2 {
    public final int kind;
    public final int bits;
    public final CashBoxPaymentTypeViewModel model;
    public final CardsListener listener;

    public CashBoxPaymentTypeLambda(final CashBoxPaymentTypeViewModel model, final CardsListener listener, final int $changed, final int kind) {
        this.kind = kind;
        this.model = model;
        this.listener = listener;
        // bits is passed unchanged to both targets, placed after the model and listener and before
        // the Composer.
        this.bits = $changed;
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        switch (this.kind) {
            case 0: {
                return CashBoxPaymentTypeScreenKt.recompose$lambda$0(model, listener, bits, (Composer)o, (int)obj);
            }
            // Any kind other than 0, including negatives, takes this branch; (int) obj unboxes, so
            // a non-Integer second argument throws ClassCastException.
            default: {
                return CashBoxPaymentTypeScreenKt.update$lambda$1(model, listener, bits, (Composer)o, (int)obj);
            }
        }
    }
}
