/*
 * Binds charity participant rows: a circular avatar, the name, the formatted amount and a
 * day-month-year date.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.view_model.ParticipantViewModel

class PhilanthropistAdapter : BaseQuickAdapter<ParticipantViewModel, BaseViewHolder>(R.layout.item_charity_person){

    /**
     * Center-crop first fills the target square, then circle-crop cuts it round. The placeholder
     * shows until a photo loads, or stays when none loads.
     */
    private val circleRequestOptions = RequestOptions().placeholder(R.drawable.img_placeholder_user_avatar)
        .transform(MultiTransformation(CenterCrop(), CircleCrop()))


    override fun convert(helper: BaseViewHolder, item: ParticipantViewModel) {

        // Glide is bound to the adapter's context here, not to the image view.
        Glide.with(mContext)
            .load(item.photo)
            .apply(circleRequestOptions)
            .into(helper.getView<ImageView>(R.id.item_charity_person_avatar))

        helper.setText(R.id.item_charity_person_name, item.name)
            .setText(R.id.item_charity_person_amount, FormatUtils.formatRoundedValue(item.amount.toDouble(), true))
            .setText(R.id.item_charity_person_date, DateFormatUtil.dateDMY.format(item.date))
    }
}
