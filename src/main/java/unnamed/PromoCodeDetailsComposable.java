/*
 * Captures the modifier, the PromoCodeDetailsUiState and two ints for one promo code details
 * section so the section can be invoked later as a Compose Function2. Kind 0 calls the barcode
 * block, 1 the expire date, and any other value the promo code banner. Each receives the stored
 * values followed by the Composer and the mask passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.BarcodeKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.ExpireDateKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.PromoCodeBannerKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState;

import kotlin.jvm.functions.Function2;

public final class PromoCodeDetailsComposable implements Function2
{
    public final Modifier modifier;
    public final PromoCodeDetailsUiState details;
    /**
     * Fixed at construction and distinct from the mask given to invoke; both are passed on, the
     * stored one first.
     */
    public final int changed;
    /**
     * Passed after changed; this class never reads it.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int changedValue = (Integer)changedArg;

        Object result;
        switch (this.kind){
            case 0:
                result = BarcodeKt.barcodeRecomposeBlock(this.modifier, this.details, this.changed, this.defaults, (Composer)composer, changedValue);
                return result;
            case 1:
                result = ExpireDateKt.recomposeExpireDate(this.modifier, this.details, this.changed, this.defaults, (Composer)composer, changedValue);
                return result;
            default:
                result = PromoCodeBannerKt.recomposePromoCodeBanner(this.modifier, this.details, this.changed, this.defaults, (Composer)composer, changedValue);
                return result;
        }
    }

    public PromoCodeDetailsComposable(Modifier modifier, PromoCodeDetailsUiState details, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.details = details;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final int kind;
}
