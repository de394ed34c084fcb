/*
 * Binds a partner's reward-point schemes: a name, an optional HTML description with clickable
 * links, and a reward value. valueType chooses how the value is shown. With 0 the value is plain,
 * a points icon is added and the extra reward label is visible. Any other valueType adds a percent
 * suffix, shows no icon and hides the label.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.PointSchemaViewModel

class PartnerPointSchemasAdapter : BaseQuickAdapter<PointSchemaViewModel, BaseViewHolder>(R.layout.item_partner_point_schema){

    @SuppressLint("InlinedApi")
    override fun convert(helper: BaseViewHolder, item: PointSchemaViewModel) {
        helper.setText(R.id.txt_partner_point_schema_name, item.name)
            .setGone(R.id.txt_partner_point_schema_reward_uan, item.valueType == 0)

        val descriptionView = helper.getView<TextView>(R.id.txt_partner_point_schema_description)

        // An empty or null description hides the view; otherwise the text is rebuilt from HTML on
        // every bind.
        if(TextUtils.isEmpty(item.description)) {
            with(ViewUtil) { descriptionView.hide() }
        } else {
            with(ViewUtil) { descriptionView.show() }
            val html = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // A SpannableString copy is made because Linkify writes its spans into the text it is
            // given.
            val text = SpannableString(html)
            Linkify.addLinks(text, Linkify.WEB_URLS)
            // Linkify drops the anchors from the HTML, so they are put back.
            html.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
                text.setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span))
            }
            descriptionView.text = text
            // LinkMovementMethod makes the URLSpans in the text respond to taps.
            descriptionView.movementMethod = LinkMovementMethod.getInstance()
        }

        helper.getView<TextView>(R.id.txt_partner_point_schema_reward).let {
            // For example, value 5 with valueType 1 gives "5%", while valueType 0 gives "5" with
            // the icon.
            it.text = String.format("%s%s", item.value, if(item.valueType == 0) "" else "%")
            // Passing 0 clears the end drawable, which matters for a recycled row that showed the
            // icon before.
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(item.valueType == 0) R.drawable.ic_uah_points_fishka_24 else 0, 0)
        }
    }
}
