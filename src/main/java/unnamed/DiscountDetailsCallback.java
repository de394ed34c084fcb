/*
 * Lets one object serve the discount details activity both as a dialog callback and as a link
 * click listener, forwarding each event to that activity. Dialog requests go to the activity's
 * showDialog method. Link clicks go to a static activity helper, and its boolean result is
 * returned to the link movement method.
 */
package unnamed;

import android.widget.TextView;

import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.view_model.DialogCallback;

public final class DiscountDetailsCallback implements DialogCallback, BetterLinkMovementMethod.OnLinkClickListener {
    public final DiscountDetailsActivity activity;

    public DiscountDetailsCallback(DiscountDetailsActivity discountDetailsActivity) {
        this.activity = discountDetailsActivity;
    }

    @Override // com.altevik.android.presentation.view_model.DialogCallback
    public void onDialog(BaseDialogInterface baseDialogInterface) {
        this.activity.showDialog(baseDialogInterface);
    }

    @Override // com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod.OnLinkClickListener
    public boolean onClick(TextView textView, String url) {
        return DiscountDetailsActivity.onDescriptionLinkClicked(this.activity, textView, url);
    }
}
