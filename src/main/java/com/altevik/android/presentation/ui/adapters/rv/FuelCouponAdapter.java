/*
 * RecyclerView adapter for fuel coupons. Each row shows an icon for the fuel type, an expiry date,
 * the volume with a plural unit word, and a border marking the selected coupon.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.toolbox.util.DateFormats;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import unnamed.FuelIconResolver;

public class FuelCouponAdapter extends BaseQuickAdapter<FuelCouponViewModel, BaseViewHolder> {

    public FuelCouponAdapter() {
        super(R.layout.item_fuel_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuelCouponViewModel item) {
        helper.itemView.setTag(item);

        // The resolver returns -1 when there is no icon, and the row then gets a null drawable, so
        // a recycled row does not keep an old icon.
        int icon = FuelIconResolver.getIconRes(item.getFuelType());

        helper.setImageDrawable(R.id.iv_fuel_coupon, icon != -1 ? ContextCompat.f(mContext, icon) : null);
        // The literal prefix comes before the date formatted by the shared DateFormats.dateFormat.
        helper.setText(R.id.txt_fuel_coupon_expire, "до " + DateFormats.dateFormat.format(item.getExpireDate()));
        // The volume is cast to int only to pick the plural form, so 2.5 uses the form for 2. The
        // unit word carries no number.
        helper.setText(R.id.txt_fuel_coupon_liters, mContext.getResources().getQuantityString(R.plurals.plurals_liter, (int) item.getVolume()));
        // Runs on every bind, so a recycled row always reflects the current item's selection.
        setBorderVisible(helper, item.isSelected());

        TextView txtVolume = helper.getView(R.id.txt_fuel_coupon_volume);
        TextViewCompat.j(txtVolume, 1);
        txtVolume.setText(AmountFormatter.format(item.getVolume(), false, true));
    }

    /**
     * GONE removes the border from layout, not just hides it.
     */
    public void setBorderVisible(BaseViewHolder holder, boolean isVisible) {
        if (isVisible)
            holder.getView(R.id.item_fuel_coupon_border).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.item_fuel_coupon_border).setVisibility(View.GONE);
    }
}
