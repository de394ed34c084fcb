/*
 * Wraps a held Kotlin function inside another one-argument function. That outer function passes
 * the held function, together with the incoming argument, to one of four helpers chosen by the
 * type code: a navigation transition helper, an amount text handler, a capacity text handler or a
 * quick filter handler.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.compose.NavHostKt;

import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.QuickFiltersKt;

import kotlin.jvm.functions.Function1;

public final class NavTransitionFunction implements Function1 {
    // Selects which call invoke() performs.
    public final int type;
    public final Function1 function;

    public NavTransitionFunction(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return NavHostKt.n(this.function, (AnimatedContentTransitionScope) obj);
            case 1:
                // Codes 1 and 2 both expect the argument to be a String and differ only in which
                // payment card handler receives it.
                return PaymentCardScreenKt.dispatchAmountChanged(this.function, (String) obj);
            case 2:
                return PaymentCardScreenKt.dispatchCapacityChanged(this.function, (String) obj);
            // Every other code expects a boxed Integer filter index and unboxes it before the
            // call.
            default:
                return QuickFiltersKt.dispatchFilterSelected(this.function, ((Integer) obj).intValue());
        }
    }
}
