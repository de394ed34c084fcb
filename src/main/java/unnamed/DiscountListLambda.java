/*
 * A two-argument function that re-runs one of two discount composables with a captured modifier,
 * item list and DiscountClickListener. kind 0 updates the discount row, and any other kind updates
 * the full discount list. Both targets take the same argument shape, so kind only decides which
 * function receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountClickListener;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DiscountListLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final DiscountClickListener clickListener;
    public final int changed;
    /**
     * Forwarded unchanged on every invocation, alongside the flags passed to invoke.
     */
    public final int defaults;

    public DiscountListLambda(Modifier modifier, List list, DiscountClickListener discountClickListener, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = list;
        this.clickListener = discountClickListener;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException when changedFlags is null, and a
                // non-Composer first argument throws ClassCastException.
                return DiscountAdapterKt.updateDiscountsRow(this.modifier, this.items, this.clickListener, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return DiscountAdapterKt.updateDiscountsList(this.modifier, this.items, this.clickListener, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
