/*
 * One object serves two callbacks for the goods contacts activity: a measured view size and
 * adapter item clicks. Each is forwarded, with the stored activity, to a static method on
 * GoodsContactsActivity.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsActivity;

public final class GoodsContactsListener implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
    public final GoodsContactsActivity activity;

    public GoodsContactsListener(GoodsContactsActivity goodsContactsActivity) {
        this.activity = goodsContactsActivity;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public void onGotViewSize(int i, int i2) {
        // Both size integers are passed through in the order the IViewSize callback supplies them.
        GoodsContactsActivity.onContentSizeChanged(this.activity, i, i2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, clicked view and position pass through unchanged. The position is whatever
        // index the adapter reports.
        GoodsContactsActivity.onContactItemClicked(this.activity, baseQuickAdapter, view, i);
    }
}
