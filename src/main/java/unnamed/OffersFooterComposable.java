/*
 * Captures an OfferViewModel and an index so an offers list row can be called later as a Compose
 * Function2 taking the Composer and the change mask. Kind 0 calls invokeOffersAllItemFooter and
 * any other kind calls invokeRewardInfoRow, both in OffersAllItemFooterKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllItemFooterKt;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import kotlin.jvm.functions.Function2;

public final class OffersFooterComposable implements Function2
{
    public final OfferViewModel model;
    public final int index;
    public final int kind;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Function2 boxes the mask as an Integer, so it is unboxed before forwarding.
        int changedValue = (Integer)changed;

        Object result;
        switch (this.kind){
            case 0:
                result = OffersAllItemFooterKt.invokeOffersAllItemFooter(this.model, this.index, (Composer)composer, changedValue);
                return result;
            default:
                result = OffersAllItemFooterKt.invokeRewardInfoRow(this.model, this.index, (Composer)composer, changedValue);
                return result;
        }
    }

    public OffersFooterComposable(OfferViewModel model, int index, int kind) {
        this.kind = kind;
        this.model = model;
        this.index = index;
    }
}
