/*
 * Holds a modifier and two ints for loading and skeleton placeholder composables. invoke(Composer,
 * Integer) forwards them, with its own two arguments, to one of four recompose functions chosen by
 * the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.LoadingProgressKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersAllSkeletonKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesSkeletonKt;

import kotlin.jvm.functions.Function2;

public final class SkeletonContentLambda implements Function2 {
    // selects which composable invoke() forwards to
    public final int variant;
    public final int first;
    public final int second;
    public final Modifier modifier;

    /**
     * The last parameter is the variant: 0 picks the polls-list loading progress, 1 the offers-all
     * skeleton, 2 a single skeleton offer card, and 3 or any other value the promo-codes skeleton.
     */
    public SkeletonContentLambda(Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.first = i;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer argument is unboxed, so passing null throws NullPointerException
                // before any composable runs, and a non-Integer throws ClassCastException.
                return LoadingProgressKt.loadingProgressRecompose(this.modifier, this.first, this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OffersAllSkeletonKt.offersAllSkeletonRecompose(this.modifier, this.first, this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OffersAllSkeletonKt.skeletonOfferCardRecompose(this.modifier, this.first, this.second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PromoCodesSkeletonKt.promoCodesSkeletonContentRecompose(this.modifier, this.first, this.second, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
