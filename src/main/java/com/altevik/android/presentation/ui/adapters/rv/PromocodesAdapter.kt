/*
 * Binds PromocodeViewModel items into BaseQuickAdapter rows. convert loads the banner and partner
 * logo with Glide and then fills the title, and a tap on a row passes that row's item to
 * onPromocodeSelected. Titles containing '<' are parsed as HTML with HtmlTagHandler, linkified and
 * given a movement method that opens tapped links through AppUtil. Other titles are set as plain
 * text.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.text.Spannable
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod
import com.altevik.android.presentation.view_model.PromocodeViewModel

class PromocodesAdapter(
    itemRes: Int,
    private val onPromocodeSelected: (promocode: PromocodeViewModel) -> Unit
) : BaseQuickAdapter<PromocodeViewModel, BaseViewHolder>(itemRes) {
    /**
     * One default RequestOptions instance is reused for both image loads in convert.
     */
    private val promocodeRequestOptions: RequestOptions = RequestOptions()

    init {
        setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getOrNull ignores a position that falls outside the current data instead of
                // throwing.
                data.getOrNull(position)?.let { onPromocodeSelected(it) }
            }
        })
    }

    private fun setupTitle(helper: BaseViewHolder, promocode: PromocodeViewModel) {
        val title = helper.getView<TextView>(R.id.item_promocode_title)
        // Rows are recycled, so the text and movement method left by a previous item are cleared
        // first. If the new item has no title, the row stays blank rather than showing old text.
        title.text = null
        title.movementMethod = null

        // A non-empty customerName wins, otherwise name is used. For example, customerName "" with
        // name "Sale" shows "Sale".
        var displayedTitle = if (!promocode.customerName.isNullOrEmpty()) {
            promocode.customerName
        } else {
            promocode.name
        }

        if (!displayedTitle.isNullOrEmpty()) {
            // A single '<' anywhere in the title is enough to switch to HTML parsing.
            if (displayedTitle.contains("<")) {

                val html = HtmlCompat.fromHtml(
                    displayedTitle, HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    HtmlTagHandler()
                )
                title.text = html

                Linkify.addLinks(title, Linkify.WEB_URLS)
                // Linkify drops the links of the HTML, so they are put back.
                (title.text as? Spannable)?.let { text ->
                    html.getSpans(0, html.length, URLSpan::class.java).forEach {
                        // Each URLSpan from the parsed HTML is reapplied at the same start, end
                        // and flags it had there.
                        text.setSpan(it, html.getSpanStart(it), html.getSpanEnd(it), html.getSpanFlags(it))
                    }
                }
                val linkMovementMethod = BetterLinkMovementMethod.getInstance()
                linkMovementMethod.setOnLinkClickListener { _, url ->
                    AppUtil.openUrl(
                        title.context,
                        url.trim()
                    )
                    true
                }
                // The link movement method is set only for HTML titles, so plain-text titles do
                // not react to link taps.
                title.movementMethod = linkMovementMethod

            } else {
                title.text = displayedTitle
            }
        }
    }

    override fun convert(helper: BaseViewHolder, promocode: PromocodeViewModel) {

        Glide.with(mContext)
            .load(promocode.bannerImage)
            .apply(promocodeRequestOptions)
            .into(helper.getView<ImageView>(R.id.item_promocodes_banner_image))

        Glide.with(mContext)
            .load(promocode.logo)
            .apply(promocodeRequestOptions)
            .into(helper.getView<ImageView>(R.id.iv_promocode_item_partner_logo))

        setupTitle(helper, promocode)

    }
}
