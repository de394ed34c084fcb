/*
 * Presents a stored OfferDomainModel as a Kotlin Function1. Each invoke passes the offer and the
 * given ActivityOfferNewBinding to one of two OfferActivity functions and returns their result.
 */
package unnamed;

import com.altevik.android.databinding.ActivityOfferNewBinding;
import com.altevik.android.domain.model_kt.offer.OfferDomainModel;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import kotlin.jvm.functions.Function1;

public final class OfferBindingFunction implements Function1 {
    // Selects which binding function is called.
    public final int index;
    public final OfferDomainModel offer;

    public OfferBindingFunction(OfferDomainModel offer, int index) {
        this.index = index;
        this.offer = offer;
    }

    public final Object invoke(Object value) {
        Object result;
        switch (this.index) {
            case 0:
                result = OfferActivity.applyOfferToBinding(this.offer, (ActivityOfferNewBinding) value);
                break;
            // Any index other than 0 reaches updateBindingForOffer; in either branch, a value that
            // is not an ActivityOfferNewBinding throws ClassCastException.
            default:
                result = OfferActivity.updateBindingForOffer(this.offer, (ActivityOfferNewBinding) value);
        }

        return result;
    }
}
