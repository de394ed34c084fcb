/*
 * Lists fuel coupons with a checkbox and keeps selection on each FuelCouponViewModel (isSelected,
 * isPartlySelected), not in the adapter. A click toggles the item, clears every partly selected
 * item, redraws the checkbox and sends the selected ids, total volume and a manual-click flag to
 * the callback. convert also calls updateCheckBoxState, so the callback fires on every bind with
 * the flag false. The selected lists and total volume are recomputed from data on each access.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.models.FuelTypeDefiner
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.OnCheckedCoupons
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel

class FuelChooseCouponAdapter(
        private val callback: OnCheckedCoupons
) : BaseQuickAdapter<FuelCouponViewModel, BaseViewHolder>(R.layout.item_fuel_choose_coupon) {

    init {
        setOnItemClickListener { _, view, position: Int ->
            val item = data[position]
            // Toggling happens before the reset, so a clicked item that was partly selected always
            // ends unselected: true becomes false, and false becomes true and is then cleared.
            item.isSelected = !item.isSelected
            // reset all (if exist) partly selected items as new item selected or unselected
            unselectAllPartlySelected()
            // The clicked row's checkbox is redrawn directly; a full refresh only happens if some
            // item was partly selected.
            val checkbox = view.findViewById<ImageView>(R.id.checkbox)
            updateCheckBoxState(item, checkbox, true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: FuelCouponViewModel) {
        // show selection pin
        with(ViewUtil) { helper.getView<View>(R.id.item_fuel_coupon_border).visibleOrGone(item.isBacklightAroundBlock) }
        with(ViewUtil) { helper.getView<View>(R.id.txt_fuel_coupon_partly_selected).visibleOrGone(item.isPartlySelected) }
        // fuel
        helper.setImageDrawable(R.id.iv_fuel_type, FuelTypeDefiner.defineCouponFuelDrawable(mContext, item.type))
        helper.setText(R.id.txt_fuel_coupon_expire, "до ${item.expireDate.let { DateFormatUtil.dateDMY.format(it) }}")
        helper.setText(R.id.txt_fuel_coupon_liters,
                mContext.resources.getQuantityString(R.plurals.plurals_liter, item.volume.toInt()))
        helper.getView<TextView>(R.id.txt_fuel_coupon_volume).run {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            text = FormatUtils.formatRoundedValue(item.volume.toDouble(), false, true)
        }
        // choose state
        val checkbox = helper.getView<ImageView>(R.id.checkbox)
        updateCheckBoxState(item, checkbox, false)
    }

    private fun updateCheckBoxState(item: FuelCouponViewModel, checkBox: ImageView, isManualClick: Boolean) {
        checkBox.setImageResource(if (item.isSelected) R.drawable.ic_chackbox_selected else R.drawable.ic_checkbox_unselected)
        // The callback gets a fresh mutable copy of the ids and the total taken from all data, not
        // just this item.
        callback.onCouponsChecked(selectedItemsIds.toMutableList(), getTotalSelectedVolume(), isManualClick)
    }

    val selectedItems
        get() = data.filter { it.isSelected }

    val selectedItemsIds
        get() = selectedItems.map { it.id }


    fun getTotalSelectedVolume(): Float {
        // Sums in Double and converts to Float at the end; with nothing selected the result is 0.
        var totalVolume = 0.0
        selectedItems.forEach {
            totalVolume += it.volume
        }
        return totalVolume.toFloat()
    }

    /**
     * identify "partly selected" item and make it non partly selected
     */
    fun makeAllPartlySelectedFalse() {
        // Unlike unselectAllPartlySelected, this keeps isSelected as it is.
        var dataChanged = false
        data.forEach {
            if (it.isPartlySelected) {
                it.isPartlySelected = false
                dataChanged = true
            }
        }
        // The refresh happens only on a change, because each rebind runs convert and fires the
        // callback again.
        if (dataChanged) {
            notifyDataSetChanged()
        }
    }

    fun unselectAllPartlySelected() {
        var dataChanged = false
        data.forEach {
            if (it.isPartlySelected) {
                it.isPartlySelected = false
                // Partly selected items also lose their full selection.
                it.isSelected = false
                dataChanged = true
            }
        }
        if (dataChanged) {
            notifyDataSetChanged()
        }
    }
}
