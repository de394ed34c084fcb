/*
 * Shows fuel types as price tiles with one selectable at a time; a selection masks the other tiles
 * and is reported to onFuelTypeChanged. The selection is kept as a type string and every tile's
 * mask depends on it, so updateSelection redraws the whole list. setNewData checks prices before
 * binding, so convert can shrink tiles when any price is 100 or more.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.util.TypedValue
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.altevik.android.R
import com.altevik.android.common.models.FuelTypeDefiner
import com.altevik.android.common.models.FuelTypeViewModel
import com.altevik.android.presentation.toolbox.util.DecimalFormatUtil

class ChooseFuelTypeAdapter(
    private val onFuelTypeChanged: (FuelTypeViewModel?) -> Unit
) : BaseQuickAdapter<FuelTypeViewModel, BaseViewHolder>(R.layout.item_fuel_coupon_type, null) {

    private var selectedFuelType: String? = null

    private var isSmallUahDigits: Boolean = false

    init {
        setOnItemClickListener { _, _, position ->
            val fuelCouponTypeModel = getItem(position)

            fuelCouponTypeModel?.let {
                // Tapping the type that is already selected does nothing.
                if (it.type != selectedFuelType) updateSelection(it)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: FuelTypeViewModel) {
        // The mask flag is true only when a type is selected and this item has another type; with
        // no selection every tile gets false.
        helper.setGone(R.id.fuel_coupon_type_mask, selectedFuelType != null && selectedFuelType != item.type)
            .setImageDrawable(
                R.id.iv_fuel_coupon_type,
                FuelTypeDefiner.defineCouponFuelDrawable(mContext, item.type)
            )
        // Splitting the formatted price at '.' turns "45.50" into "45" and "50"; if there is no
        // '.', coins is empty.
        val text = DecimalFormatUtil.fmt00.format(item.price).split('.')
        val uah = text.getOrNull(0).orEmpty()
        val coins = text.getOrNull(1).orEmpty()

        correctUISizes(helper)

        helper.setText(R.id.txt_fuel_coupon_type_uan, uah)
            .setText(R.id.txt_fuel_coupon_type_coins, coins)
    }

    private fun correctUISizes(helper: BaseViewHolder) {
        if (isSmallUahDigits) {
            val itemContainer = helper.getView<FrameLayout>(R.id.price_item)
            val itemContainerLp = itemContainer.layoutParams
            val containerWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                62.0f,
                mContext.resources.displayMetrics
            ).toInt()
            itemContainerLp.width = containerWidth
            helper.getView<MaterialTextView?>(R.id.txt_fuel_coupon_type_uan)
                ?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f)
        }
    }

    private fun solveUahTextSize(data: List<FuelTypeViewModel?>?) {
        if (!data.isNullOrEmpty()) {
            data.forEach {
                // Any price of 100 or more sets the flag, so prices 45.5 and 112.3 together set
                // it; nothing in this class sets it back to false.
                if (it != null && it.price >= 100) {
                    isSmallUahDigits = true
                }
            }
        }
    }

    private fun updateSelection(selectedModel: FuelTypeViewModel?) {
        selectedFuelType = selectedModel?.type
        notifyDataSetChanged()
        onFuelTypeChanged(selectedModel)
    }

    override fun setNewData(data: MutableList<FuelTypeViewModel>?) {
        this.solveUahTextSize(data)
        super.setNewData(data)
    }

    /**
     * Takes the first item of that type; a null or unknown type clears the selection and still
     * reports null to onFuelTypeChanged.
     */
    fun setSelectedFuelType(fuelType: String?) = updateSelection(data.find { it.type == fuelType })
}
