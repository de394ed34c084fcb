/*
 * Adapts one checked-change listener interface to seven different handlers. The constructor stores
 * an untyped target and a type code. onCheckedChanged casts the target to the class that code
 * implies, then forwards the button and its new state to that class's static handler. The target
 * and the code must agree, because a mismatch only shows up as a ClassCastException when the
 * button is toggled.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingFragment;
import com.google.android.material.chip.Chip;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PrepayFuelActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell.OrderLifecellActivity;

import java.util.HashMap;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler the checked change is forwarded to.
    public final int type;
    /**
     * Held as Object so that one class can serve every case. Its runtime type must match the
     * handler that type selects.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                BroadcastingFragment.d((BroadcastingFragment) this.target, compoundButton, z);
                break;
            case 1:
                // For this code the target is a HashMap, not an activity, so the handler receives
                // the map as its state.
                CharityDetailsActivity.handleCheckedChange((HashMap) this.target, compoundButton, z);
                break;
            case 2:
                Chip.a((Chip) this.target, compoundButton, z);
                break;
            case 3:
                ChooseFuelCouponVolumeActivity.handleCheckedChange((ChooseFuelCouponVolumeActivity) this.target, compoundButton, z);
                break;
            case 4:
                FuelCouponPaymentActivity.handleCheckedChange((FuelCouponPaymentActivity) this.target, compoundButton, z);
                break;
            case 5:
                OrderLifecellActivity.handleCheckedChange((OrderLifecellActivity) this.target, compoundButton, z);
                break;
            // Every code outside 0 to 5 falls through to the prepay fuel handler, so an unexpected
            // code is not rejected.
            default:
                PrepayFuelActivity.handleCheckedChange((PrepayFuelActivity) this.target, compoundButton, z);
                break;
        }
    }
}
