/*
 * Receives a measured width and height through ViewSizeUtil.IViewSize and hands them, with the
 * stored view, to one of four screen helpers. The class also implements
 * InputConnectionCompat.OnCommitContentListener, but only to decline committed content.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.TabsFragmentKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;

public final class ViewSizeListener3 implements ViewSizeUtil.IViewSize, InputConnectionCompat.OnCommitContentListener {
    public final int variant;
    /**
     * Passed as the first argument to every size callback.
     */
    public final View view;

    public ViewSizeListener3(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public void onGotViewSize(int width, int height) {
        // Case 2 shares the default branch, so any value other than 0, 1 or 3 reaches
        // TabsFragmentKt. The position of case 3 after default does not change this, and each
        // branch returns at once.
        switch (this.variant) {
            case 0:
                ChooseAZKActivity.onCreateGotViewSize(this.view, width, height);
                return;
            case 1:
                ChooseFuelCouponVolumeActivity.initActionsGotViewSize(this.view, width, height);
                return;
            case 2:
            default:
                TabsFragmentKt.createDiscountTabsGotViewSize(this.view, width, height);
                return;
            case 3:
                MapFragment.appearAnimationFilterGotViewSize(this.view, width, height);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Returning false tells the input connection that the committed content was not handled,
        // whatever the variant.
        return false;
    }
}
