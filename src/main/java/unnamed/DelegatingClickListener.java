/*
 * Packs the values one click handler needs into a single View.OnClickListener. On a click it
 * forwards them, together with the clicked view, to one of three static handlers. Each constructor
 * fixes kind to 0, 1 or 2 and stores its arguments in owner and the four local slots. onClick
 * reads kind to know how to cast those slots back. The slot order differs between constructors, so
 * the casts in each onClick branch must match the assignments in the matching constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenronor.jedai.ui.activities.InterstitialActivity;
import com.fenronor.jedai.ui.model.InterstitialPayload;
import com.altevik.android.domain.model_kt.offer.Button;
import com.altevik.android.presentation.ui.module.fuel_coupons.UtilKt;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsGroup;

import java.util.Map;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. It is set once in the constructor, and the three constructors
     * assign only 0, 1 and 2.
     */
    public final int kind;
    public final Object owner;
    /**
     * The four local slots are typed Object so one class can hold all three argument sets, and
     * what each slot holds depends on kind.
     */
    public final Object local1;
    public final Object local2;
    public final Object local3;
    public final Object local4;

    public DelegatingClickListener(InterstitialActivity interstitialActivity, String str, InterstitialPayload interstitialPayload, String str2, Map map) {
        this.kind = 0;
        this.owner = interstitialActivity;
        this.local1 = str;
        this.local2 = interstitialPayload;
        this.local3 = str2;
        this.local4 = map;
    }

    /**
     * local2 receives the Button and local1 the first String, the reverse of the parameter order.
     * Case 1 of onClick reads them back the same way.
     */
    public DelegatingClickListener(OfferActivity offerActivity, Button button, String str, String str2, Boolean bool) {
        this.kind = 1;
        this.owner = offerActivity;
        this.local2 = button;
        this.local1 = str;
        this.local3 = str2;
        this.local4 = bool;
    }

    /**
     * Here local3 holds the ImageView and local2 the ViewGroup. If these assignments and the casts
     * in the default branch disagree, the click throws ClassCastException.
     */
    public DelegatingClickListener(FuelCouponsGroup fuelCouponsGroup, LinearLayout linearLayout, ImageView imageView, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        this.kind = 2;
        this.owner = fuelCouponsGroup;
        this.local1 = linearLayout;
        this.local3 = imageView;
        this.local2 = viewGroup;
        this.local4 = layoutInflater;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InterstitialActivity.a(
                        (InterstitialActivity) this.owner,
                        (String) this.local1,
                        (InterstitialPayload) this.local2,
                        (String) this.local3,
                        (Map) this.local4,
                        view);
                break;
            case 1:
                OfferActivity.onOfferButtonClicked((OfferActivity) this.owner, (Button) this.local2, (String) this.local1, (String) this.local3, (Boolean) this.local4, view);
                break;
            // Any kind other than 0 or 1 ends up here, which with these constructors means only
            // kind 2.
            default:
                UtilKt.onGroupHeaderClicked(
                        (FuelCouponsGroup) this.owner,
                        (LinearLayout) this.local1,
                        (ImageView) this.local3,
                        (ViewGroup) this.local2,
                        (LayoutInflater) this.local4,
                        view);
                break;
        }
    }
}
