/*
 * Lists partner addresses by name and passes the tapped address to onAzkClick; the list starts
 * with null data.
 */
package com.altevik.android.presentation.ui.adapters.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.view_model.PartnerAddressViewModel

class ChooseAzkAdapter(private val onAzkClick: (PartnerAddressViewModel) -> Unit) :
    BaseQuickAdapter<PartnerAddressViewModel, BaseViewHolder>(R.layout.item_azk, null) {

    init {
        // A position outside data makes getItem return null, so onAzkClick is not called.
        setOnItemClickListener { _, _, position -> getItem(position)?.let { onAzkClick(it) } }
    }

    override fun convert(helper: BaseViewHolder, item: PartnerAddressViewModel) {
        helper.setText(R.id.txt_item_azk, item.name)
    }
}
