/*
 * Binds charity campaigns to rows: an image loaded through Glide with a landscape placeholder, the
 * name, the rounded collected and target amounts, and a days-left label. The days count comes from
 * dateEnd against the current clock at bind time and is fed to a plural resource, so the word form
 * matches the number.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.view_model.CharityViewModel
import java.util.concurrent.TimeUnit

class CharityAdapter : BaseQuickAdapter<CharityViewModel, BaseViewHolder>(R.layout.item_charity) {

    private val requestOptions = RequestOptions().placeholder(R.drawable.img_placeholder_landscape)

    override fun convert(helper: BaseViewHolder, item: CharityViewModel) {
        // Stores the bound model on the row view so code that holds only the view can reach it.
        helper.itemView.tag = item

        helper.getView<ImageView>(R.id.item_charity_image).let {
            Glide.with(it)
                .load(item.image)
                .apply(requestOptions)
                .into(it)
        }
        helper.setText(R.id.txt_item_charity_title, item.name)
        helper.setText(
            R.id.txt_item_charity_completed,
            FormatUtils.formatRoundedValue(item.collected.toDouble(), true)
        )
        helper.setText(
            R.id.txt_item_charity_target,
            FormatUtils.formatRoundedValue(item.target.toDouble(), true)
        )
        // At least one day is shown while the campaign is still running
        val timeStamp =
            if (item.dateEnd > System.currentTimeMillis())
                // convert truncates, so 36 hours left gives 1 and 10 hours gives 0, which is
                // raised to 1; a campaign whose end has passed shows 0.
                TimeUnit.DAYS.convert(
                    item.dateEnd - System.currentTimeMillis(),
                    TimeUnit.MILLISECONDS
                ).toInt().let { if (it < 1) 1 else it }
            else
                0
        helper.setText(
            R.id.txt_item_charity_time_left,
            "${mContext.getString(R.string.title_to_the_end)} ${mContext.resources.getQuantityString(
                R.plurals.plurals_day,
                timeStamp,
                timeStamp
            )}"
        )
    }
}
