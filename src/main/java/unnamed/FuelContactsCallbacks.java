/*
 * Implements two callback interfaces for one FuelContactsActivity. A view-size report goes to
 * onContactsViewSize with its width and height. An adapter item click goes to onContactClick with
 * the adapter, the clicked view and the position. Nothing is kept except the activity reference,
 * and each callback forwards its arguments unchanged.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;

public final class FuelContactsCallbacks implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
    public final FuelContactsActivity activity;

    public FuelContactsCallbacks(FuelContactsActivity fuelContactsActivity) {
        this.activity = fuelContactsActivity;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public void onGotViewSize(int width, int height) {
        FuelContactsActivity.onContactsViewSize(this.activity, width, height);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FuelContactsActivity.onContactClick(this.activity, baseQuickAdapter, view, position);
    }
}
