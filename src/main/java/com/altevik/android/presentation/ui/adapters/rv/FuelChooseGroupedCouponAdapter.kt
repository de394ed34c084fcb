/*
 * Shows one row per coupon group with its fuel icon and total litres, and passes the group to the
 * callback when its row is tapped.
 */
package com.altevik.android.presentation.ui.adapters.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.models.FuelTypeDefiner
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.OnSelectedGroupedCoupons
import com.altevik.android.presentation.view_model.fuel.FuelCouponsTotalModel

class FuelChooseGroupedCouponAdapter(
     private val callback: OnSelectedGroupedCoupons
) : BaseQuickAdapter<FuelCouponsTotalModel, BaseViewHolder>(R.layout.item_fuel_coupons_group_2) {

    override fun convert(helper: BaseViewHolder, item: FuelCouponsTotalModel) {
        // The model is stored on the row view so code holding only the view can reach it.
        helper.itemView.tag = item
        helper.setImageDrawable(R.id.iv_fuel_type, FuelTypeDefiner.defineCouponFuelDrawable(mContext, item.type))
        helper.setText(R.id.tv_litres, FormatUtils.formatRoundedValue(item.totalVolume.toDouble(), false, true) + " л")
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        helper.itemView.setOnClickListener { callback.onGroupedCouponsSelected(item) }
    }
}
