/*
 * Sends each click, together with the clicked view, to either the back handler or the filter
 * handler of MyCouponsDriverFragment.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverFragment;

public final class MyCouponsClickListener implements View.OnClickListener {
    public final int type;
    public final MyCouponsDriverFragment fragment;

    @Override
    public final void onClick(View view) {
        // Type 0 means back; all other values mean filter.
        switch (this.type) {
            case 0:
                MyCouponsDriverFragment.onBackClick(this.fragment, view);
                return;
            default:
                MyCouponsDriverFragment.onFilterClick(this.fragment, view);
                return;
        }
    }

    public MyCouponsClickListener(MyCouponsDriverFragment myCouponsDriverFragment, int i) {
        this.type = i;
        this.fragment = myCouponsDriverFragment;
    }
}
