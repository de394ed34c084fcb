/*
 * Lets one object act as both the view-size callback and the adapter's item click listener for the
 * charity screen, forwarding each event with its arguments to a static handler on the captured
 * activity.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;

public final class CharityClickListener implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
    public final CharityActivity activity;

    public CharityClickListener(CharityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGotViewSize(int width, int height) {
        CharityActivity.onViewSizeMeasured(activity, width, height);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CharityActivity.onCharityItemClick(activity, adapter, view, position);
    }
}
