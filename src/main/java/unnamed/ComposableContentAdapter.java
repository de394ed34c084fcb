/*
 * Captures the arguments of one composable call so Compose can rerun it as a recompose lambda that
 * takes a Composer and an int. Each of the two constructors fixes the type code and fills the
 * shared fields in its own order: the top bar constructor sets 1 and the discount item constructor
 * sets 0. invoke() unpacks the Composer and the boxed int, then forwards them together with the
 * captured values to the matching recompose function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.components.ServiceDescTopBarKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountClickListener;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentAdapter implements Function2 {
    // Selects which composable is recomposed.
    public final int type;
    public final Modifier modifier;
    /**
     * first and second hold the two top bar callbacks, or else the discount view and its click
     * listener. Their runtime types depend on type.
     */
    public final Object first;
    public final Object second;
    public final int number;
    public final boolean flag;
    /**
     * changed and defaults are captured as given and passed back to the recompose function
     * alongside the new Composer and int.
     */
    public final int changed;
    public final int defaults;

    public ComposableContentAdapter(Modifier modifier, Function0 function0, Function0 function02, int i, boolean z, int i2, int i3) {
        // Code 1 reaches the default branch of invoke(), which rebuilds the service desk top bar.
        this.type = 1;
        this.modifier = modifier;
        this.first = function0;
        this.second = function02;
        this.number = i;
        this.flag = z;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposableContentAdapter(FuelDiscountView fuelDiscountView, DiscountClickListener discountClickListener, int i, boolean z, Modifier modifier, int i2, int i3) {
        this.type = 0;
        this.first = fuelDiscountView;
        this.second = discountClickListener;
        this.number = i;
        this.flag = z;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                FuelDiscountView fuelDiscountView = (FuelDiscountView) this.first;
                DiscountClickListener discountClickListener = (DiscountClickListener) this.second;
                Composer composer = (Composer) obj;
                // The second argument arrives boxed, and unboxing throws if it is not an Integer.
                int intValue = ((Integer) obj2).intValue();
                return DiscountAdapterKt.recomposeDiscountItem(fuelDiscountView, discountClickListener, this.number, this.flag, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ServiceDescTopBarKt.recomposeServiceDescTopBar(this.modifier, function0, function02, this.number, this.flag, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
