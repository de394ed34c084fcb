/*
 * Shows discount partners in a sectioned list where header rows carry a title and item rows carry
 * a partner name and logo, and tapping an item row hands its partner to onItemClick.
 * BonusProgramSection wraps either a header string or a partner, and the base adapter picks the
 * header or item layout from that flag. The list starts with null data.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.altevik.android.R
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel

class BonusProgramAdapter(private val onItemClick: (DiscountPartnerViewModel) -> Unit) :
    BaseSectionQuickAdapter<BonusProgramAdapter.BonusProgramSection, BaseViewHolder>(
        R.layout.item_bonus_program, R.layout.item_bonus_program_header, null
    ) {

    /**
     * Shared by every row, so each logo load shows the same placeholder while it is loading.
     */
    private val defRequestOptions =
        RequestOptions().placeholder(R.drawable.ic_placeholder_partner)

    init {
        // Header sections hold no partner, so t is null and tapping a header does nothing.
        setOnItemClickListener { _, _, position ->
            getItem(position)?.t?.let { onItemClick(it) }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BonusProgramSection) {
        item.t?.let {
           helper.setText(R.id.txt_bonus_program_name, it.name)

            // Inside apply, context is the ImageView's own context.
            helper.getView<ImageView>(R.id.iv_bonus_program_partner_logo).apply {
                Glide.with(context)
                    .load(it.iconUrl)
                    .apply(defRequestOptions)
                    .into(this)
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: BonusProgramSection) {
        helper.setText(R.id.txt_bonus_program_header, item.header)
    }

    class BonusProgramSection : SectionEntity<DiscountPartnerViewModel> {

        /**
         * The header constructor marks the section as a header; the partner constructor leaves
         * header null and isHeader false.
         */
        constructor(header: String) : super(true, header)
        constructor(bonusProgramModel: DiscountPartnerViewModel) : super(bonusProgramModel)

        override fun toString(): String {
            return "BonusProgramSection{" +
                    "isHeader=" + isHeader +
                    ", t=" + (t?.toString() ?: "null") +
                    ", header='" + header + '\'' +
                    '}'
        }
    }
}
