/*
 * Exposes two OfferActivity lookups as Kotlin Function0 suppliers. Variant 0 returns the offer
 * argument and any other value returns the offer state. Each invoke asks the activity again,
 * because nothing is stored here.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import kotlin.jvm.functions.Function0;

public final class OfferActivityStateProvider implements Function0 {
    public final OfferActivity activity;
    public final int variant;

    public OfferActivityStateProvider(OfferActivity offerActivity, int i) {
        this.variant = i;
        this.activity = offerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OfferActivity.provideOfferArgument(this.activity);
            default:
                return OfferActivity.provideOfferState(this.activity);
        }
    }
}
