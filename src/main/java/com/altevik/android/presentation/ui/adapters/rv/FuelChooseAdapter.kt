/*
 * Shows fuel types as a row of selectable icons and keeps the chosen item ids in selectedIds. A
 * click runs handleItemClick, which applies the deselect, single-choice and empty-means-all rules,
 * refreshes the affected rows and reports the new selection to the listener. convert draws each
 * icon from selectedIds, using the active or inactive drawable. setNewData clears the selection
 * and gives each item that has a stringId its list index as id, so setCheckedItemsWithStringIds
 * only matches items after data has been set.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R

class FuelChooseAdapter(
        private val onChooseChangeListener: FilterChooseAdapter.OnChooseChangeListener,
        private val enableAllDeselect: Boolean,
        private val singleChoose: Boolean,
        private val allSelectedIfNone: Boolean
) : BaseQuickAdapter<FilterChooseAdapter.Variant, BaseViewHolder>(R.layout.item_fuel_type) {

    /**
     * Ids of the chosen items. When allSelectedIfNone is set, an empty set is drawn as if every
     * item were chosen.
     */
    private val selectedIds: HashSet<Long> = HashSet()

    init {
        setOnItemClickListener { _, _, position: Int ->
            handleItemClick(data[position], position)
        }
    }

    companion object {
        /**
         * Keyed by Variant.stringId: the first drawable is for the selected state and the second
         * for unselected; keys not found here fall back to the placeholder in getImageResFor.
         */
        private val iconMap = mapOf(
                "A-95_" to Pair(R.drawable.ic_fuel_type_a_95, R.drawable.ic_fuel_type_a_95_inactive),
                "Diesel" to Pair(R.drawable.ic_fuel_type_euro_dp, R.drawable.ic_fuel_type_euro_dp_inactive),
                "pulls95" to Pair(R.drawable.ic_fuel_type_pulls_95, R.drawable.ic_fuel_type_pulls_95_inactive),
                "pulls100" to Pair(R.drawable.ic_fuel_type_pulls_100, R.drawable.ic_fuel_type_pulls_100_inactive),
                "pullsD" to Pair(R.drawable.ic_fuel_type_pulls_dp, R.drawable.ic_fuel_type_pulls_dp_inactive),
                "liquefiedgas" to Pair(R.drawable.ic_fuel_type_gas, R.drawable.ic_fuel_type_gas_inactive),
                "echarge" to Pair(R.drawable.ic_fuel_e_charge_filter, R.drawable.ic_fuel_e_charge_filter_inactive)
        )
    }

    override fun convert(helper: BaseViewHolder, item: FilterChooseAdapter.Variant) {
        // The layout root must be an ImageView, or this cast throws.
        val iconView = helper.itemView as ImageView
        // Example: allSelectedIfNone is true and nothing is chosen, so every icon is drawn
        // selected.
        val isSelected = selectedIds.contains(item.id) || (allSelectedIfNone && selectedIds.isEmpty())
        iconView.isSelected = isSelected
        // Items without a stringId only get isSelected updated here.
        item.stringId?.let {
            iconView.setImageResource(getImageResFor(it, isSelected))
        }
    }


    private fun getImageResFor(id: String, isSelected: Boolean): Int {
        return iconMap[id]?.let {
            if (isSelected) it.first else it.second
        } ?: R.drawable.ic_placeholder_partner
    }

    private fun handleItemClick(item: FilterChooseAdapter.Variant, position: Int) {
        // This snapshot decides below whether a full refresh is needed and whether the listener is
        // called.
        val oldSelectedIds = HashSet(selectedIds)
        // Update selection
        if (selectedIds.contains(item.id)) {
            // Deselection allowed if to deselect all allowed or if to deselect if something left
            if (enableAllDeselect || selectedIds.size > 1) {
                // Example: enableAllDeselect is false and this is the only selected id, so the
                // click is ignored; the set stays equal to the snapshot and no callback fires.
                selectedIds.remove(item.id)
            }
        } else {
            if (singleChoose) {
                // Before adding new item deselect previous
                val deselectId = selectedIds.firstOrNull()
                val deselectIndex = data.indexOfFirst { it.id == deselectId }
                selectedIds.clear()
                if (deselectIndex != -1) {
                    notifyItemChanged(deselectIndex)
                }
            }
            selectedIds.add(item.id)
        }
        // Notify adapter about updates
        if (allSelectedIfNone && (oldSelectedIds.isEmpty() || selectedIds.isEmpty())) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
        // Call callback if selection changed
        if (oldSelectedIds != selectedIds) {
            // Reported items follow list order, not click order.
            val selectedItems = data.filter { selectedIds.contains(it.id) }
            onChooseChangeListener.onChooseChanged(this, selectedItems)
        }
    }

    /**
     * Null or empty clears the selection; ids are not checked against data.
     */
    fun setCheckedItems(listIds: List<Long>?) {
        selectedIds.clear()
        if (!listIds.isNullOrEmpty()) {
            selectedIds.addAll(listIds)
        }
        notifyDataSetChanged()
    }

    fun setCheckedItemsWithStringIds(listStringIds: List<String>?) {
        // String ids with no matching item are dropped; if none match, the empty list clears the
        // selection, the same as null.
        val selectedItemsIds = if (listStringIds.isNullOrEmpty()) {
            null
        } else {
            data.filter {
                listStringIds.contains(it.stringId)
            }.map {
                it.id
            }
        }
        setCheckedItems(selectedItemsIds)
    }

    override fun setNewData(data: MutableList<FilterChooseAdapter.Variant>?) {
        // The passed items are changed in place: with a stringId, the third item (index 2) gets id
        // 2; items without a stringId keep their id.
        selectedIds.clear()
        super.setNewData(data?.mapIndexed { idx, item ->
            if (item.stringId != null) {
                item.id = idx.toLong()
            }
            item
        })
    }

}
