/*
 * Checked-change listener used by two activities. It keeps an activity and one untyped data
 * object. On each toggle it casts both to the pair that the variant requires, then calls that
 * activity's static handler with the button and its new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.altevik.android.databinding.ActivityChangePointsProcessBinding;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.HashMap;

public final class ChangePointsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final DaggerAppCompatActivity activity;
    /**
     * Holds an ActivityChangePointsProcessBinding for variant 0 and a HashMap for any other
     * variant. In this class its type is checked only by the casts in onCheckedChanged, so a wrong
     * object fails only when the box is toggled.
     */
    public final Object data;

    public ChangePointsCheckedListener(DaggerAppCompatActivity daggerAppCompatActivity, Object obj, int i) {
        this.variant = i;
        this.activity = daggerAppCompatActivity;
        this.data = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The fields are copied into locals first, and the switch reads only these copies.
        int i = this.variant;
        Object obj = this.data;
        DaggerAppCompatActivity daggerAppCompatActivity = this.activity;
        switch (i) {
            case 0:
                ChangePointsProcessActivity.onAgreementChecked((ChangePointsProcessActivity) daggerAppCompatActivity, (ActivityChangePointsProcessBinding) obj, compoundButton, z);
                return;
            default:
                CharityDetailsActivity.onOptionChecked((CharityDetailsActivity) daggerAppCompatActivity, (HashMap) obj, compoundButton, z);
                return;
        }
    }
}
