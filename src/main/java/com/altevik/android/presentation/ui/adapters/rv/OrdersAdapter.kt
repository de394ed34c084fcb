/*
 * Binds order rows for a list: each row shows the order's image, name, order date and price, plus
 * a share button. Row taps go to onOrderClick and share-button taps go to onShareBtnClick. Each
 * callback receives the order at the tapped position in the adapter's current data.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.OrderViewModel
import java.util.Date

class OrdersAdapter(private val onOrderClick: (OrderViewModel) -> Unit,
                    private val onShareBtnClick: (OrderViewModel) -> Unit
) : BaseQuickAdapter<OrderViewModel, BaseViewHolder>(R.layout.item_order) {

    init {
        setOnItemClickListener { adapter, _, position ->
            val item = this@OrdersAdapter.data[position]
            onOrderClick.invoke(item)
        }
        // Child clicks reach this listener only for views registered with addOnClickListener in
        // convert. The id check keeps any other registered child from triggering a share.
        setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.btn_item_order_share){
                val item = this@OrdersAdapter.data[position]
                onShareBtnClick.invoke(item)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: OrderViewModel) {

        helper.getView<ImageView>(R.id.img_item_order_image)
            .run {
                // The placeholder shows while the image loads or when it cannot be loaded.
                Glide.with(this)
                    .load(item.image)
                    .apply(RequestOptions().placeholder(R.drawable.img_placeholder_reward))
                    .into(this)
            }

        val shareBtnView = helper.getView<ImageView>(R.id.btn_item_order_share)

        // With no dynamic link the button is made invisible rather than removed, so it keeps its
        // space in the row.
        if(!TextUtils.isEmpty(item.dynamicLink)){
            with(ViewUtil) { shareBtnView.show() }

        }else{
            with(ViewUtil) { shareBtnView.invisible() }
        }

        helper
            .setText(R.id.txt_item_order_title, item.name)
            .setText(R.id.txt_item_order_buy_date, DateFormatUtil.dateDMY.format(Date(item.orderDate)))
            .setText(R.id.txt_item_order_price, FormatUtils.formatRoundedValue(item.price.toDouble(), false))


        // Without this registration, the child click listener set in init would never receive
        // share taps.
        helper.addOnClickListener(R.id.btn_item_order_share)
    }
}
