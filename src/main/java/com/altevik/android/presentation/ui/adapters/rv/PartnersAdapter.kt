/*
 * Shows each partner's logo through Glide with one shared placeholder. It also stores the bound
 * partner as the row view's tag.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.view_model.PartnerViewModel

class PartnersAdapter : BaseQuickAdapter<PartnerViewModel, BaseViewHolder>(R.layout.item_partner) {

    /**
     * Built once and reused for every bind.
     */
    private val requestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder_partner_small)

    override fun convert(helper: BaseViewHolder, partner: PartnerViewModel) {
        // Lets code that holds only the row view read back its partner.
        helper.itemView.tag = partner
        helper.getView<ImageView>(R.id.iv_partner_logo).let {
            Glide.with(it).load(partner.icon).apply(requestOptions).into(it)
        }
    }
}
