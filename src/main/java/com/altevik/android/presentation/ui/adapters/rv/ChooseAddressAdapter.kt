/*
 * Single-choice list of address strings, each marked with a CheckView. A row tap selects that
 * string and reports it to the listener, while setSelected changes the selection without reporting
 * it. Both go through updateSelection, which redraws only the old and new rows.
 */
package com.altevik.android.presentation.ui.adapters.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.CheckView

class ChooseAddressAdapter(private val onAddressChangeListener: OnAddressChangeListener) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_address) {

    private var selectedItem: String? = null

    init {
        setOnItemClickListener { _, _, position ->
            val addressModel = getItem(position)
            addressModel?.let {
                // Tapping the address that is already selected gives null here, so the selection
                // stays as it is.
                val modelToSelect = if (it == selectedItem) null else it
                modelToSelect?.let { updateSelection(it) }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txt_choose_region, item)
        holder.getView<CheckView>(R.id.cv_choose_region).setChecked(item == selectedItem, false)
    }

    private fun updateSelection(newSelection: String?, notifyListener: Boolean = true) {
        // Indices are taken before and after the change; indexOf gives -1 for null or for a string
        // not in data, and such rows are not refreshed.
        val oldSelIndex = data.indexOf(selectedItem)
        selectedItem = newSelection
        val newSelIndex = data.indexOf(selectedItem)
        if (oldSelIndex != -1) notifyItemChanged(oldSelIndex)
        if (newSelIndex != -1) notifyItemChanged(newSelIndex)
        if (notifyListener) onAddressChangeListener.onAddressChanged(selectedItem)
    }

    fun setSelected(selected: String?) = updateSelection(selected, false)

    interface OnAddressChangeListener {

        fun onAddressChanged(region: String?)
    }
}
