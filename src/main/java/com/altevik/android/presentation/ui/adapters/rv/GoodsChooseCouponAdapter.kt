/*
 * Lists coupon goods in rows that are ticked or unticked by a tap. The selection lives in each
 * item's isSelected flag, so it survives view recycling. After each bind and each toggle, the
 * callback receives the codes of all currently selected items. Rows whose item is expiredSoon show
 * a border, and images load through Glide as circles.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.domain.model_kt.goods.GoodsItem
import com.altevik.android.presentation.ui.module.goods.transfer.OnCheckedCoupons
import com.altevik.android.presentation.util.ViewUtil

class GoodsChooseCouponAdapter(private val callback: OnCheckedCoupons) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_goods_choose_coupon) {

    /**
     * Shared by every row: center-crop first, then circle-crop, with a shimmer placeholder while
     * the image loads.
     */
    private val circleRequestOptions = RequestOptions()
        .placeholder(R.drawable.bg_shimmer_circle)
        .transform(
            MultiTransformation(CenterCrop(), CircleCrop())
        )

    /**
     * Also runs on every bind, so the callback fires whenever rows scroll into view, not only when
     * the selection changes.
     */
    private fun updateCheckBoxState(item: GoodsItem, checkBox: ImageView) {
        checkBox.setImageResource(if (item.isSelected) R.drawable.ic_chackbox_selected else R.drawable.ic_checkbox_unselected)

        callback.onCouponsChecked(getSelectedItemsIds())
    }

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        with(ViewUtil) { helper.getView<View>(R.id.item_goods_coupon_border).visibleOrGone(item.expiredSoon) }

        Glide.with(mContext).load(item.image)
            .apply(circleRequestOptions)
            .into(helper.getView<ImageView>(R.id.im_goods))

        helper.setText(R.id.txt_goods_name, item.name)
            .setText(
                R.id.txt_goods_coupon_expire,
                "до ${DateFormatUtil.dateDMY.format(item.expireDate)}"
            )

        val couponText: TextView = helper.getView(R.id.txt_goods_coupons_count)
        // Uniform auto-size keeps long counts inside the fixed badge.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            couponText,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        couponText.text = item.count.toString()

        val checkBox: ImageView = helper.getView(R.id.checkbox)

        updateCheckBoxState(item, checkBox)

    }

    fun getSelectedItems(): List<GoodsItem> = data.filter { it.isSelected }
        /**
         * Returns codes in list order; an empty list when nothing is selected.
         */
        fun getSelectedItemsIds(): List<String> = data.filter { it.isSelected }
            .map { it.code }

    init {
        // The item flag is flipped first so updateCheckBoxState draws and reports the new state.
        // The checkbox of the tapped row is updated in place instead of rebinding the row.
        setOnItemClickListener { _, view, position ->
            val item = data[position]
            item.isSelected = !item.isSelected
            val checkBox: ImageView = view.findViewById(R.id.checkbox)
            updateCheckBoxState(item, checkBox)
        }
    }
}
