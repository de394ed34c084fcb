/*
 * Forwards a switch's checked-state change to one of two static handlers on GoodsPaymentActivity,
 * passing the activity, the button and the new state. Variant 0 picks the primary handler and any
 * other value picks the secondary one.
 */
package unnamed;

import android.widget.CompoundButton;

import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final GoodsPaymentActivity activity;
    public final int variant;

    public CheckedChangeForwarder(GoodsPaymentActivity goodsPaymentActivity, int i) {
        this.variant = i;
        this.activity = goodsPaymentActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                GoodsPaymentActivity.onPrimarySwitchChanged(this.activity, compoundButton, z);
                return;
            default:
                GoodsPaymentActivity.onSecondarySwitchChanged(this.activity, compoundButton, z);
                return;
        }
    }
}
