/*
 * Shows a gallery of images, one per string, loading each into its row with Glide and a reward
 * placeholder.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R

class OrderImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gallery_image) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val imageView: ImageView = helper.getView(R.id.riv_order_image)

        // Binding Glide to the view ties the request to the view's lifecycle, and a recycled row's
        // earlier load is replaced.
        Glide.with(imageView)
            .load(item)
            .apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_reward)
            )
            .into(imageView)
    }
}
