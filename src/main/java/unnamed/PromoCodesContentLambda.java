/*
 * Carries the inputs of a promo-codes tab composable as a Function2 that takes a Composer and an
 * Integer. invoke() calls either the available-content or the free-content recompose function with
 * the same captured modifier, UI state, callback and number.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesAvailableContentKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesFreeContentKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCodesContentLambda implements Function2 {
    // selects which content composable invoke() forwards to
    public final int variant;
    public final Modifier modifier;
    public final PromoCodesUiState uiState;
    public final Function1 callback;
    public final int number;

    /**
     * The variant is the last parameter and number the one before it. Swapping them at a call site
     * would silently pick a different branch when both are small integers.
     */
    public PromoCodesContentLambda(Modifier modifier, PromoCodesUiState promoCodesUiState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.uiState = promoCodesUiState;
        this.callback = function1;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is unboxed with intValue(), so a null there throws
                // NullPointerException before the composable runs.
                return PromoCodesAvailableContentKt.availableContentRecompose(this.modifier, this.uiState, this.callback, this.number, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PromoCodesFreeContentKt.freeContentRecompose(this.modifier, this.uiState, this.callback, this.number, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
