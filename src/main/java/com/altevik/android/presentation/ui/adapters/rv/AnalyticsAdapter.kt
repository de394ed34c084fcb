/*
 * Binds analytics rows. FormatUtils formats the spent, written-off and accumulated amounts into
 * FloatValueTextViews, a color indicator takes the item's color, and Glide loads the item's icon
 * with a partner placeholder. The row view also carries its bound model as its tag.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView
import com.altevik.android.presentation.view_model.AnalyticViewModel

class AnalyticsAdapter : BaseQuickAdapter<AnalyticViewModel, BaseViewHolder>(R.layout.item_analytic) {

    /**
     * Built once and shared by all rows, so every Glide request uses the same placeholder and
     * fit-center scaling.
     */
    private val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder_partner)
            .fitCenter()

    override fun convert(helper: BaseViewHolder, item: AnalyticViewModel) {
        helper.itemView.tag = item
        helper.getView<FloatValueTextView>(R.id.txt_analytic_spent_value)
                ?.setText(FormatUtils.formatRoundedValue(item.spent.toDouble(), false, true))
        helper.getView<FloatValueTextView>(R.id.txt_analytic_written_off_value)
                ?.setText(FormatUtils.formatRoundedValue(item.writtenOff.toDouble(), false, true))
        helper.getView<FloatValueTextView>(R.id.txt_analytic_accumulated_value)
                ?.setText(FormatUtils.formatRoundedValue(item.accumulated.toDouble(), false, true))
        // item.color is applied as a color value through setBackgroundColor, not as a resource id.
        helper.setBackgroundColor(R.id.analytic_color_indicator, item.color)
        Glide.with(mContext)
                .load(item.icon)
                .apply(requestOptions)
                .into(helper.getView<ImageView>(R.id.iv_analytic_icon))

    }

}
