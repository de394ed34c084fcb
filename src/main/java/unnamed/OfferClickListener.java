/*
 * Routes a view click to one of three OfferActivity click lambdas, each called with the captured
 * activity and the clicked view. switching_field 0 reaches the additional-edit lambda, 1 the
 * additional-deco lambda, and any other value the accept lambda.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

public final class OfferClickListener implements View.OnClickListener {
    // Selects which lambda body onClick() runs.
    public final int switching_field;
    public final OfferActivity txtAccept;

    /**
     * The same activity can back several listeners that differ only in i.
     */
    public OfferClickListener(OfferActivity offerActivity, int i) {
        this.switching_field = i;
        this.txtAccept = offerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                OfferActivity.onAdditionalEditClicked$lambda$134(this.txtAccept, view);
                return;
            case 1:
                OfferActivity.onAdditionalDecoClicked$lambda$135(this.txtAccept, view);
                return;
            default:
                OfferActivity.onAcceptClicked$lambda$19(this.txtAccept, view);
                return;
        }
    }
}
