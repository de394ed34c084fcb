/*
 * Shows online partners, each with a points value, a caption chosen by isPercentType, and a logo
 * loaded through Glide. The two captions are read from string resources in
 * onAttachedToRecyclerView. Binding must therefore come after attachment, or reading the lateinit
 * fields throws.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel

class OnlinePartnersAdapter :
    BaseQuickAdapter<OnlinePartnerViewModel, BaseViewHolder>(R.layout.item_online) {

    /**
     * Set in onAttachedToRecyclerView and reused for every row.
     */
    private lateinit var titlePercentByPoints: String
    private lateinit var titleUanByPoints: String

    private val defRequestOptions =
        RequestOptions().placeholder(R.drawable.img_placeholder_fishka_online)


    override fun convert(helper: BaseViewHolder, partner: OnlinePartnerViewModel) {
        // Stores the bound partner on the row view so code holding that view can get back its
        // partner.
        helper.itemView.tag = partner

        helper.setText(
            R.id.txt_online_value,
            FormatUtils.formatRoundedValue(partner.points.toDouble(), true)
        )
        // Percent-type partners get the percent caption; all others get the currency caption.
        val pointText = if (partner.isPercentType) titlePercentByPoints else titleUanByPoints

        helper.setText(R.id.txt_online_text, pointText)

        val pointTextView: TextView = helper.getView(R.id.txt_online_text)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            pointTextView,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )


        val imgView = helper.getView<ImageView>(R.id.iv_online_logo)
        // The placeholder shows while the logo loads, and when the load fails with no error
        // drawable set.
        Glide.with(mContext)
            .load(partner.logo)
            .apply(defRequestOptions)
            .into(imgView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Reads from the RecyclerView's context, so the captions follow that context's resources.
        titlePercentByPoints = recyclerView.context.getString(R.string.title_percent_by_points)
        titleUanByPoints = recyclerView.context.getString(R.string.title_uan_by_points)
    }

}
