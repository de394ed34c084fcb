/*
 * Shows a shop list of goods in three row types: category groups, single goods and a bottom
 * spacer. Group and single rows are filled by groupsItemLogic and singleItemLogic, and each
 * receives calculateFunc. calculateFunc recomputes the check price from the whole data list and
 * the current payBalls and pushes a ShopResult to totalConsumer. calculate(balls) stores a new
 * points value and recomputes at once. The type numbers 0, 1 and 2 must agree across
 * getDefItemViewType, onCreateDefViewHolder and convert.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.util.Consumer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper
import com.altevik.android.domain.model_kt.goods.ItemType
import com.altevik.android.domain.model_kt.goods.ShopResult
import com.altevik.android.presentation.ui.adapters.rv.goods.calculateCheckPrice
import com.altevik.android.presentation.ui.adapters.rv.goods.groupsItemLogic
import com.altevik.android.presentation.ui.adapters.rv.goods.singleItemLogic
import com.altevik.android.presentation.ui.module.goods.callback.AnalyticsCallback

class GoodsShopAdapter(
    private val analyticsCallback: AnalyticsCallback,
    private val totalConsumer: Consumer<ShopResult>
) :
    BaseQuickAdapter<GoodsBuyItemWrapper, BaseViewHolder>(R.layout.item_goods_category) {

    companion object

    /**
     * Stays 0 until calculate is first called, so earlier totals use no points.
     */
    private var payBalls = 0

    /**
     * The lambda reads data and payBalls each time it is called, so calls from rows always use the
     * latest values.
     */
    private val calculateFunc: () -> Unit = {
        calculateCheckPrice(data, payBalls, totalConsumer)
    }

    override fun convert(helper: BaseViewHolder, itemWrapper: GoodsBuyItemWrapper) {

        when (helper.itemViewType) {
            0 -> {
                // Type 0 uses the constructor layout item_goods_category, which holds this group
                // container.
                val group: ViewGroup = helper.itemView.findViewById(R.id.cv_googs_type)
                groupsItemLogic(
                    analyticsCallback,
                    mLayoutInflater,
                    group,
                    itemWrapper.category,
                    calculateFunc
                )
            }

            1 -> {
                val layout: FrameLayout = helper.itemView.findViewById(R.id.fl_goods)
                singleItemLogic(
                    analyticsCallback,
                    layout,
                    itemWrapper.oneItem,
                    calculateFunc
                )
            }

            else -> {
                //empty item with padding
            }
        }
    }

    fun calculate(balls: Int) {
        payBalls = balls
        calculateFunc()
    }

    /**
     * For example a GROUP wrapper maps to 0, EMPTY maps to 2, and any other type maps to 1.
     */
    override fun getDefItemViewType(position: Int): Int = when (data[position].type) {
        ItemType.GROUP -> 0
        ItemType.EMPTY -> 2
        else -> 1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            // Type 2 and any unknown type get the bottom spacer layout, which convert leaves
            // unbound.
            0 -> super.onCreateDefViewHolder(parent, viewType)
            1 -> createBaseViewHolder(parent, R.layout.item_goods_single)
            else -> createBaseViewHolder(parent, R.layout.item_bottom_space)
        }
}
