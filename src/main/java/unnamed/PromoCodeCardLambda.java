/*
 * Wraps the recompose call of a promo-code card as a Function2, choosing at construction between
 * the grid and the list variant; the model, callback and changed value are fixed then and passed
 * unchanged on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesCardGridKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesCardListKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCodeCardLambda implements Function2 {
    public final int kind;
    public final PromoCodeModel model;
    public final Function1 callback;
    public final int changed;

    /**
     * The kind comes last, after changed, so the two int arguments are easy to swap by mistake.
     */
    public PromoCodeCardLambda(PromoCodeModel promoCodeModel, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.model = promoCodeModel;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 uses the grid card; any other value uses the list card.
        switch (this.kind) {
            case 0:
                return PromoCodesCardGridKt.recomposePromoCodeCard(this.model, this.callback, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return PromoCodesCardListKt.recomposePromoCodeCard(this.model, this.callback, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
