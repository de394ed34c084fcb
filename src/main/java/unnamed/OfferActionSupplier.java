/*
 * Defers one action on an offer as a no-argument Function0. It captures an OfferActivity and an
 * OfferDomainModel, and invoke() calls startFillingOrderFormFor for variant 0 or handleOffer for
 * any other value.
 */
package unnamed;

import com.altevik.android.domain.model_kt.offer.OfferDomainModel;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import kotlin.jvm.functions.Function0;

public final class OfferActionSupplier implements Function0 {
    // selects which offer action invoke() forwards to
    public final int variant;
    public final OfferActivity activity;
    public final OfferDomainModel offer;

    /**
     * Unlike the sibling dispatchers, the variant comes first here and the activity last, so the
     * argument order at call sites differs.
     */
    public OfferActionSupplier(int i, OfferDomainModel offerDomainModel, OfferActivity offerActivity) {
        this.variant = i;
        this.activity = offerActivity;
        this.offer = offerDomainModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OfferActivity.startFillingOrderFormFor(this.activity, this.offer);
            default:
                return OfferActivity.handleOffer(this.activity, this.offer);
        }
    }
}
