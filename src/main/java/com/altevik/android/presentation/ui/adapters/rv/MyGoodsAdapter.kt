/*
 * Shows the user's own goods as group cards, single cards and a bottom spacer, using the same type
 * scheme as the shop list. Group rows go to groupMyItemsLogic with goodsAnalytics and the click
 * listener. Single rows go to singleMyItemLogic with only the listener. No totals are computed
 * here; taps are reported through OnItemClick.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper
import com.altevik.android.domain.model_kt.goods.ItemType
import com.altevik.android.presentation.ui.adapters.rv.goods.groupMyItemsLogic
import com.altevik.android.presentation.ui.adapters.rv.goods.singleMyItemLogic
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics

class MyGoodsAdapter(
    private val goodsAnalytics: GoodsAnalytics,
    private val onItemClickListener: OnItemClick
) :
    BaseQuickAdapter<GoodsBuyItemWrapper, BaseViewHolder>(R.layout.item_my_goods_group) {

    override fun convert(helper: BaseViewHolder, itemWrapper: GoodsBuyItemWrapper) {
        // The view type comes from getDefItemViewType, so the container looked up below exists in
        // the layout created for that type.
        when (helper.itemViewType) {
            0 -> {
                val group: ViewGroup = helper.itemView.findViewById(R.id.ll_my_googs_group)
                groupMyItemsLogic(goodsAnalytics,
                    mLayoutInflater, group, itemWrapper.category, onItemClickListener)
            }
            1 -> {
                val view: CardView = helper.itemView.findViewById(R.id.cv_my_goods_single)
                singleMyItemLogic(view, itemWrapper.oneItem,
                    onItemClickListener)
            }
            else -> {
                //empty item with padding
            }
        }
    }

    /**
     * GROUP maps to 0 and EMPTY maps to 2; every other item type is shown as a single card.
     */
    override fun getDefItemViewType(position: Int): Int = when (data[position].type) {
        ItemType.GROUP -> 0
        ItemType.EMPTY -> 2
        else -> 1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            // Type 0 falls back to the constructor layout item_my_goods_group.
            0 -> super.onCreateDefViewHolder(parent, viewType)
            1 -> createBaseViewHolder(parent, R.layout.item_my_goods_single)
            else -> createBaseViewHolder(parent, R.layout.item_bottom_space)
        }
}
