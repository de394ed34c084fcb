/*
 * Displays FuelCouponsWrapper rows in three view types chosen from isGroup: true gives a coupon
 * group, false a single coupon, and any other value a bottom spacer. getDefItemViewType picks the
 * type, onCreateDefViewHolder inflates the matching layout, and convert passes the row's container
 * with the wrapper's group or single data to groupsItemLogic or singleItemLogic.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.fuel_coupons.groupsItemLogic
import com.altevik.android.presentation.ui.module.fuel_coupons.singleItemLogic
import com.altevik.android.presentation.view_model.fuel.FuelCouponsWrapper

class FuelCouponsAdapter : BaseQuickAdapter<FuelCouponsWrapper, BaseViewHolder>(R.layout.item_fuel_coupons_group) {

    companion object {
        private const val TYPE_GROUP = 0
        private const val TYPE_SINGLE = 1
        private const val TYPE_BOTTOM_SPACE = 2
    }

    override fun convert(helper: BaseViewHolder, itemWrapper: FuelCouponsWrapper) {
        // Bottom spacer rows have nothing to bind.
        when (helper.itemViewType) {
            TYPE_GROUP -> {
                helper.itemView.findViewById<ViewGroup>(R.id.ll_fuel_group).let {
                    groupsItemLogic(mLayoutInflater, it, itemWrapper.group)
                }
            }
            TYPE_SINGLE -> {
                helper.itemView.findViewById<FrameLayout>(R.id.cv_fuel_single).let {
                    singleItemLogic(it, itemWrapper.single)

                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        val wrapper = data[position]
        // The else branch covers a null isGroup, which gives a bottom spacer row.
        return when (wrapper.isGroup) {
            true -> TYPE_GROUP
            false -> TYPE_SINGLE
            else -> TYPE_BOTTOM_SPACE
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_GROUP -> {
                // The base class inflates the constructor's group layout.
                super.onCreateDefViewHolder(parent, viewType)
            }
            TYPE_SINGLE -> {
                createBaseViewHolder(parent, R.layout.item_fuel_coupons_single)
            }
            else -> {
                // Any other type, including the spacer, uses the empty bottom-space layout.
                createBaseViewHolder(parent, R.layout.item_bottom_space)
            }
        }

    }
}
