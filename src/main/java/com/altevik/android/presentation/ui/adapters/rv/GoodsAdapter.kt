/*
 * Shows the goods of one transaction in item_good rows, choosing one of two bindings per row by
 * whether partnerId is in a fixed partner list. The default binding shows count, amount, direct
 * discount and discount. The other binding hides count, amount and direct discount and retitles
 * the discount line as a number of bonuses. Both bindings share recycled views, so each one sets
 * the visibility of everything it touches. The original title text is saved in a view tag so the
 * default binding can restore it.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.constant.Constant
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.TransactionGoodViewModel

class GoodsAdapter : BaseQuickAdapter<TransactionGoodViewModel, BaseViewHolder>(R.layout.item_good) {

    /**
     * Read on every bind; rows bound before it changes keep their old binding until they are
     * rebound.
     */
    var partnerId =""

    /**
     * The spread copies the constant array into a list so contains can test membership.
     */
    private val silpoPartners = listOf(*Constant.PartnerIds.SILPO)

    override fun convert(helper: BaseViewHolder, item: TransactionGoodViewModel) {
        helper.setText(R.id.txt_good_title, item.name)

        if(silpoPartners.contains(partnerId)) bindSilpoView(helper, item) else bindDefaultView(helper, item)
    }

    private fun bindDefaultView(
        helper: BaseViewHolder,
        item: TransactionGoodViewModel
    ){
        // A recycled row may come from the bonus binding, which hid these containers, so they are
        // shown again here.
        with(ViewUtil) { helper.getView<View>(R.id.ll_good_count).visibleOrGone(true) }
        with(ViewUtil) { helper.getView<View>(R.id.ll_good_amount_uan).visibleOrGone(true) }
        (helper.getView<View>(R.id.txt_good_instant_title).getTag(R.id.txt_good_instant_title) as? CharSequence)?.let {
            helper.setText(R.id.txt_good_instant_title, it)
        }

        // A null or unparsable quantity string becomes 0.0 rather than failing the bind.
        val quantity = item.quantity.safeToDouble()
        helper.setText(
            R.id.txt_good_count,
            FormatUtils.formatRoundedValue(quantity, false, true)
        )

        // This is an exact comparison, so any nonzero value such as 0.01f shows the container.
        val isDirectDisc = item.directDiscount != 0f
        with(ViewUtil) { helper.getView<View>(R.id.good_instant_direct_discount_container).visibleOrGone(isDirectDisc) }

        if (isDirectDisc) {
            helper.getView<FloatValueTextView>(R.id.txt_good_instant_direct_discount).text =
                FormatUtils.formatRoundedValueMinimumTwoFraction(item.directDiscount.toDouble(), false)
        }

        helper.getView<FloatValueTextView>(R.id.txt_good_amount_uan).text =
            FormatUtils.formatRoundedValueMinimumTwoFraction(item.sum.toDouble(), false)

        val discountValue = item.discount.safeToDouble()

        helper.getView<FloatValueTextView>(R.id.txt_good_instant_discount).text =
            FormatUtils.formatRoundedValueMinimumTwoFraction(discountValue, false)
        // The discount is formatted even when zero, and its container is then hidden; an
        // unparsable discount also counts as 0.0.
        with(ViewUtil) { helper.getView<View>(R.id.good_instant_discount_container).visibleOrGone(discountValue != 0.0) }
    }

    private fun bindSilpoView(
        helper: BaseViewHolder,
        item: TransactionGoodViewModel
    ){
        with(ViewUtil) { helper.getView<View>(R.id.ll_good_count).hide() }
        with(ViewUtil) { helper.getView<View>(R.id.good_instant_direct_discount_container).hide() }
        with(ViewUtil) { helper.getView<View>(R.id.ll_good_amount_uan).hide() }

        val titleView = helper.getView<TextView>(R.id.txt_good_instant_title)
        // Saves the title only the first time, so later binds do not overwrite the original with
        // the bonuses string.
        if (titleView.getTag(R.id.txt_good_instant_title) == null) {
            titleView.setTag(R.id.txt_good_instant_title, titleView.text)
        }
        helper.setText(
            R.id.txt_good_instant_title,
            R.string.title_number_of_bonuses
        )

        val discountValue = item.discount.safeToDouble()

        helper.getView<FloatValueTextView>(R.id.txt_good_instant_discount).text =
            FormatUtils.formatRoundedValueMinimumTwoFraction(discountValue, false)
        with(ViewUtil) { helper.getView<View>(R.id.good_instant_discount_container).visibleOrGone(discountValue != 0.0) }
    }


    /**
     * Maps null or non-numeric text to 0.0, for example "abc" gives 0.0 and "2.5" gives 2.5.
     */
    private fun String?.safeToDouble() = this?.toDoubleOrNull() ?: 0.0
}
