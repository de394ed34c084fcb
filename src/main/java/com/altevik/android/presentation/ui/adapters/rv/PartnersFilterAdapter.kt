/*
 * Shows partner logos as a selectable filter, keeping the selected ids in a set. A click toggles
 * the tapped partner, refreshes rows and reports the whole selection through onPartnersChanged. A
 * newly added partner's name also goes to onPartnerAdded. Selection shows as icon alpha, and with
 * allSelectedIfNone an empty set draws every icon as selected. The list starts transparent and
 * fades in when data first arrives.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.view_model.PartnerViewModel

class PartnersFilterAdapter(
    private val allDeselectEnabled: Boolean,
    private val allSelectedIfNone: Boolean,
    smallView: Boolean,
    private val onPartnersChanged: (List<String>) -> Unit,
    private val onPartnerAdded: ((String) -> Unit)?) :
    BaseQuickAdapter<PartnerViewModel, BaseViewHolder>(if (smallView) R.layout.item_nearby_partner else R.layout.item_partner_filter) {

    private val selectedPartners = HashSet<String>()
    private val defRequestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder_partner)

    init {
        setOnItemClickListener { _, _, position ->
            if (isEnable) {
                val partner = this@PartnersFilterAdapter.data[position]
                handleItemClick(partner, position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PartnerViewModel) {
        helper.itemView.let {
            // The row layout's root view must be an ImageView, or this cast throws.
            val iv = it as ImageView
            Glide.with(iv)
                .load(item.icon)
                .apply(defRequestOptions)
                .into(iv)

            // Alpha 255 marks a selected icon and 120 an unselected one. With allSelectedIfNone
            // and nothing selected, every icon uses 255.
            iv.imageAlpha = if (!allSelectedIfNone || selectedPartners.isNotEmpty()) {
                if(selectedPartners.contains(item.id)) 255
                else 120
            } else 255
        }
    }

    /**
     * When false, item clicks are ignored; it is changed only through setEnable.
     */
    private var isEnable = true

    private fun handleItemClick(item: PartnerViewModel, position: Int) {
        if (selectedPartners.contains(item.id)) {
            // Removing the last selected partner is refused unless allDeselectEnabled is set. The
            // early return also skips the refresh and the callback.
            if (allDeselectEnabled || selectedPartners.size != 1) {
                selectedPartners.remove(item.id)
            } else return
        } else {
            selectedPartners.add(item.id)
            onPartnerAdded?.invoke(item.name)
        }

        // Moving between an empty and a non-empty selection can change every icon's alpha, so
        // those cases rebind all rows. Otherwise only the tapped row is rebound.
        if (selectedPartners.size < 2 || allSelectedIfNone) notifyDataSetChanged()
        else notifyItemChanged(position)

        onPartnersChanged.invoke(selectedPartners.toList())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.alpha = 0f
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun setEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    override fun setNewData(newData: MutableList<PartnerViewModel>?) {
        // The list fades in only while it holds no data, so later reloads do not repeat the fade.
        recyclerView?.takeIf { mData.isEmpty() }?.animate()?.alpha(1f)
        super.setNewData(newData)
    }

    /**
     * Replaces the whole selection without calling either callback; null or an empty list clears
     * it.
     */
    fun setSelectedPartners(selectedPartners: List<String>?) {
        this.selectedPartners.clear()

        if(!selectedPartners.isNullOrEmpty()){
            this.selectedPartners.addAll(selectedPartners)
        }

        notifyDataSetChanged()
    }
}
