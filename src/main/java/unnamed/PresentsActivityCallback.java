/*
 * Implements two callback interfaces on one object bound to a PresentsActivity. A measured view
 * size arrives as two integers and is forwarded to one static activity helper. An adapter item
 * click is forwarded with its adapter, view and position to another static helper. Both helpers
 * receive the activity first.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;

public final class PresentsActivityCallback implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
    public final PresentsActivity activity;

    public PresentsActivityCallback(PresentsActivity presentsActivity) {
        this.activity = presentsActivity;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public void onGotViewSize(int i, int i2) {
        PresentsActivity.onTitleSizeMeasured(this.activity, i, i2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PresentsActivity.onPresentItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
