/*
 * Lets one object serve a partners activity as both the view-size callback and the list item-click
 * listener. Each event is forwarded, with its arguments, to a static method that takes the held
 * activity.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;

public final class PartnersActivityListener implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
    /**
     * Held as a strong reference for as long as this listener object is reachable.
     */
    public final PartnersActivity activity;

    public PartnersActivityListener(PartnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGotViewSize(int width, int height) {
        PartnersActivity.onViewSizeReady(this.activity, width, height);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartnersActivity.onPartnerItemClick(this.activity, adapter, view, position);
    }
}
