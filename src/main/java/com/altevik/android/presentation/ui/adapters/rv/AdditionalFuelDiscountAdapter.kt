/*
 * Binds fuel-discount offers to list rows. Each row shows the offer name, an info button tagged
 * with the offer, and a counter bar when the offer has a nonzero maximum. The row's discount
 * container is resized to the length of the offer's discount list by removing or inflating child
 * views, so recycled rows reuse the children they already have. When the discount list is empty,
 * the offer button is tagged and shown only for offers that are not activated and that have a link
 * or an offer id. Clicks on either button pass the tagged view model to OnInfoClickListener.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.widget.LinearGradientProgressView
import com.altevik.android.presentation.ui.widget.StateButton
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel
import kotlin.math.max
import kotlin.math.min

class AdditionalFuelDiscountAdapter(
    private val onInfoClickListener: OnInfoClickListener
) : BaseQuickAdapter<AdditionalFuelDiscountViewModel, BaseViewHolder>(R.layout.item_additional_fuel_offer, null), View.OnClickListener {

    private var activatedTextColor: Int = 0
    private var notActivatedTextColor: Int = 0

    override fun convert(helper: BaseViewHolder, item: AdditionalFuelDiscountViewModel) {
        // Info counts as available when the offer carries a link or an offer id, and an empty or
        // null value counts as absent.
        val needShowInfo = !TextUtils.isEmpty(item.link) || !TextUtils.isEmpty(item.offerId)

        helper.setText(R.id.txt_additional_fuel_offer_title, item.name)
            .setTag(R.id.btn_additional_fuel_offer_info, item)
            .setOnClickListener(R.id.btn_additional_fuel_offer_info, this)
            .setGone(R.id.btn_additional_fuel_offer_info, needShowInfo)

        val progressCounter = helper.getView<LinearGradientProgressView>(R.id.lgpv_additional_fuel_offer_counter)

        // A zero maximum hides the counter's whole parent and avoids the division below.
        if (item.counterMaxValue == 0F) {
            (progressCounter.parent as ViewGroup).visibility = View.GONE
        } else {
            (progressCounter.parent as ViewGroup).visibility = View.VISIBLE
            // The ratio is clamped to 0..1. For example, 30 of 20 gives 1, and a negative counter
            // gives 0.
            progressCounter.progress = max(min(1F, item.counterValue / item.counterMaxValue), 0F)
            helper.setText(R.id.txt_additional_fuel_offer_counter_value, FormatUtils.formatRoundedValue(item.counterValue.toDouble(), false))
                .setText(R.id.txt_additional_fuel_offer_counter_max_value, "/%s \u043b".format(FormatUtils.formatRoundedValue(item.counterMaxValue.toDouble(), false)))
        }

        val container = helper.getView<LinearLayout>(R.id.additional_fuel_offer_discounts_container)
        val listCount = item.discounts?.size ?: 0
        when {
            // Extra children are removed from the start. For example, 5 children for 3 discounts
            // removes children 0 and 1.
            container.childCount > listCount -> {
                container.removeViews(0, container.childCount - listCount)
            }
            container.childCount < listCount -> {
                // Missing rows are inflated and appended. For example, 1 child for 4 discounts
                // adds 3 full-width rows.
                val difSize = listCount - container.childCount
                for (i in 0 until difSize) {
                    val discountView = LayoutInflater.from(container.context)
                        .inflate(R.layout.item_additional_fuel_offer_discount, null, false)
                    container.addView(discountView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                }
            }
        }

        if (item.discounts.isNotEmpty()) {
            val discountViewModel = item.discounts[0]
            // A discount entry cannot be bound: a non-null one fails the cast, a null one fails on use
            if (discountViewModel != null) {
                throw ClassCastException()
            }
            val discountContainer = container.getChildAt(0) as ViewGroup
            val discountTitle = discountContainer.getChildAt(0) as TextView
            throw NullPointerException()
        } else {
            val btnOffer = helper.getView<StateButton>(R.id.btn_additional_fuel_offer)
            btnOffer.tag = item
            btnOffer.setOnClickListener(this)
            // The button is hidden once the offer is activated, or when there is neither a link
            // nor an offer id.
            btnOffer.visibility = if (item.isActivated || !needShowInfo) View.GONE else View.VISIBLE
        }
    }

    /**
     * Colors are resolved from the RecyclerView's context on attach, so both stay 0 until then.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.context.run {
            activatedTextColor = ContextCompat.getColor(this, R.color.red_pink)
            notActivatedTextColor = ContextCompat.getColor(this, R.color.blue_grey)
        }
    }

    override fun onClick(v: View) {
        // Both buttons get the row's view model as their tag in convert, and this cast relies on
        // that.
        onInfoClickListener.onInfoClicked(v.tag as AdditionalFuelDiscountViewModel)
    }

    interface OnInfoClickListener {
        fun onInfoClicked(discount: AdditionalFuelDiscountViewModel)
    }
}
