/*
 * Binds an OfferActivity and an offer model into a one-argument function that receives the
 * activity's ActivityOfferNewBinding and passes all three to one of three static OfferActivity
 * callbacks, returning that callback's result unchanged.
 */
package unnamed;

import com.altevik.android.databinding.ActivityOfferNewBinding;
import com.altevik.android.domain.model_kt.offer.OfferDomainModel;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import kotlin.jvm.functions.Function1;

public final class OfferBindingAction implements Function1 {
    // selects which OfferActivity callback invoke forwards to
    public final int kind;
    public final OfferActivity activity;
    public final OfferDomainModel model;

    /**
     * This two-argument constructor always yields kind 1, the onBindingModel path; only the
     * three-argument constructor gives 0 or the default branch.
     */
    public OfferBindingAction(OfferActivity offerActivity, OfferDomainModel offerDomainModel) {
        this.kind = 1;
        this.activity = offerActivity;
        this.model = offerDomainModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to ActivityOfferNewBinding, and each callback receives
        // the model before the activity.
        switch (this.kind) {
            case 0:
                ActivityOfferNewBinding activityOfferNewBinding = (ActivityOfferNewBinding) obj;
                return OfferActivity.onBindingReady(this.model, this.activity, activityOfferNewBinding);
            case 1:
                ActivityOfferNewBinding activityOfferNewBinding2 = (ActivityOfferNewBinding) obj;
                return OfferActivity.onBindingModel(this.model, this.activity, activityOfferNewBinding2);
            default:
                ActivityOfferNewBinding activityOfferNewBinding3 = (ActivityOfferNewBinding) obj;
                return OfferActivity.onBindingUpdate(this.model, this.activity, activityOfferNewBinding3);
        }
    }

    /**
     * Parameter order differs from the other constructor: selector, model, then activity; any
     * value other than 0 or 1 runs onBindingUpdate.
     */
    public OfferBindingAction(int i, OfferDomainModel offerDomainModel, OfferActivity offerActivity) {
        this.kind = i;
        this.model = offerDomainModel;
        this.activity = offerActivity;
    }
}
