/*
 * Shows one partner logo per row of item_new_offer_partner. Glide loads each image string into the
 * row's ImageView, with a placeholder partner drawable shown meanwhile.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R

class OfferPartnersAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_offer_partner) {

    /**
     * Built once and shared by every row.
     */
    private val requestOptions = RequestOptions()
        .placeholder(R.drawable.ic_placeholder_partner)

    override fun convert(helper: BaseViewHolder?, icon: String?) {
        // A null holder binds nothing.
        if (helper != null) {
            val view = helper.getView<ImageView>(R.id.iv_offer_partner_logo)
            Glide.with(mContext).load(icon).apply(requestOptions).into(view)
        }
    }
}
