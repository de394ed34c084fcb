/*
 * Forwards each click on FuelCouponsActivity, with the clicked view, to one of three static
 * handlers picked by the type given at construction.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;

public final class FuelCouponsClickListener implements View.OnClickListener {
    public final int type;
    public final FuelCouponsActivity activity;

    @Override
    public final void onClick(View view) {
        // Type 0 is the info action, 1 is sending fuel, and every other value is buying fuel, so
        // any type above 1 also triggers the buy handler.
        switch (this.type) {
            case 0:
                FuelCouponsActivity.onInfoClicked(this.activity, view);
                return;
            case 1:
                FuelCouponsActivity.onSendFuelClicked(this.activity, view);
                return;
            default:
                FuelCouponsActivity.onBuyFuelClicked(this.activity, view);
                return;
        }
    }

    public FuelCouponsClickListener(FuelCouponsActivity fuelCouponsActivity, int i) {
        this.type = i;
        this.activity = fuelCouponsActivity;
    }
}
