/*
 * Pre-binds a promo code and a one-argument callback into a no-argument function; invoke hands
 * both to the grid card's helper for kind 0, or to the list card's helper for any other kind, and
 * returns that helper's result.
 */
package unnamed;

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesCardGridKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesCardListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoCodeCardSupplier implements Function0 {
    // 0 for the grid card, otherwise the list card
    public final int kind;
    public final Function1 onClick;
    public final PromoCodeModel promoCode;

    public PromoCodeCardSupplier(Function1 function1, PromoCodeModel promoCodeModel, int i) {
        this.kind = i;
        this.onClick = function1;
        this.promoCode = promoCodeModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is checked here: callback and model are passed exactly as captured, including
        // null.
        switch (this.kind) {
            case 0:
                return PromoCodesCardGridKt.invokeClickCallback(this.onClick, this.promoCode);
            default:
                return PromoCodesCardListKt.invokeCardClick(this.onClick, this.promoCode);
        }
    }
}
