/*
 * Binds an OfferActivity to one of four of its static handlers as a one-argument Kotlin function.
 * The argument is cast by id to a binding, an offer state, a String or a Boolean.
 */
package unnamed;

import com.altevik.android.databinding.ActivityOfferNewBinding;
import com.altevik.android.domain.model_kt.offer.OfferState;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import kotlin.jvm.functions.Function1;

public final class OfferActivityCallback implements Function1 {
    // Selects which activity callback invoke() forwards to.
    public final int id;
    public final OfferActivity activity;

    public OfferActivityCallback(OfferActivity offerActivity, int i) {
        this.id = i;
        this.activity = offerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return OfferActivity.onBinding(this.activity, (ActivityOfferNewBinding) obj);
            case 1:
                return OfferActivity.onOfferState(this.activity, (OfferState) obj);
            case 2:
                return OfferActivity.onText(this.activity, (String) obj);
            // Id 3 and any other unmatched id come here. The Boolean is unboxed, so a null
            // argument throws NullPointerException before the handler runs.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return OfferActivity.onToggle(this.activity, booleanValue);
        }
    }
}
