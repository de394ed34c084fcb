/*
 * Binds FishkapayItemModel rows: a title drawn at a fixed pixel size from the model's text or
 * string resource, and an icon loaded from its URL or else taken from a drawable resource.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R

class FishkaPaymentsAdapter(
        private val titleTextSizePx: Float
) : BaseQuickAdapter<FishkapayItemModel, BaseViewHolder>(R.layout.item_fishka_pay) {

    override fun convert(helper: BaseViewHolder, item: FishkapayItemModel) {
        helper.itemView.tag = item

        val txtTitle = helper.getView<TextView>(R.id.txt_item_fishka_pay)
        // COMPLEX_UNIT_PX takes the size as raw pixels, with no font scaling.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSizePx)
        if (item.title != null) {
            txtTitle.setText(item.title)
        } else if (item.titleRes != -1) {
            txtTitle.setText(item.titleRes)
        }

        val ivIcon = helper.getView<ImageView>(R.id.iv_item_fishka_pay)
        if (!item.imageUrl.isNullOrEmpty()) {
            Glide.with(mContext)
                    .load(item.imageUrl)
                    .apply(RequestOptions().fitCenter())
                    .into(ivIcon)
        } else {
            // Clearing cancels any Glide load still bound to this recycled view, so a late image
            // cannot replace the resource icon set below.
            Glide.with(mContext).clear(ivIcon)
            if (item.imageRes != -1) {
                ivIcon.setImageResource(item.imageRes)
            } else {
                ivIcon.setImageResource(item.getDefaultIcon())
            }
        }
    }

}
