/*
 * Binds promo code cards: it sizes each card by how many codes there are, loads the banner and
 * partner logo, and sets a title that may contain HTML and an optional price row. A tap on a card
 * goes through handleItemClick to the onPromocodeSelected callback, and a tap on a link inside the
 * title opens its URL. setupPrice keeps each card's original logo bottom margin in a view tag, so
 * it can lift the logo above the price row and later restore it on recycled views.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.text.Spannable
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod
import com.altevik.android.presentation.util.ViewUtil
import java.text.NumberFormat

class PreviewPromocodesAdapter(
    itemLayout: Int,
    private val singleItemWidth: Int,
    private val itemWidthIfMoreThenOne: Int,
    private val onPromocodeSelected: (PromoCodeModel) -> Unit
) : BaseQuickAdapter<PromoCodeModel, BaseViewHolder>(itemLayout) {

    /**
     * Formats prices in the default locale's number style and is created on first use.
     */
    private val numberFormatter: NumberFormat by lazy {
        NumberFormat.getInstance()
    }

    private val promocodeRequestOptions: RequestOptions =
        RequestOptions()
            .placeholder(R.drawable.ic_placeholder_partner)

    init {
        // Registered once, and the position is resolved to an item only at click time.
        setOnItemClickListener { _, _, position -> handleItemClick(this, position) }
    }

    public override fun convert(helper: BaseViewHolder, promocode: PromoCodeModel) {
        // A single code gets singleItemWidth and several codes get itemWidthIfMoreThenOne. The
        // width is rewritten, and a new layout requested, only when it differs. An empty list
        // changes nothing.
        if (helper.itemView.layoutParams.width != singleItemWidth && data.size == 1) {
            helper.itemView.layoutParams.width = singleItemWidth
            helper.itemView.requestLayout()
        } else if (helper.itemView.layoutParams.width != itemWidthIfMoreThenOne && data.size > 1) {
            helper.itemView.layoutParams.width = itemWidthIfMoreThenOne
            helper.itemView.requestLayout()
        }

        Glide.with(mContext)
            .load(promocode.bannerImage)
            .apply(promocodeRequestOptions)
            .into(helper.getView<ImageView>(R.id.item_promocodes_banner_image))

        Glide.with(mContext)
            .load(promocode.logo)
            .apply(promocodeRequestOptions)
            .into(helper.getView<ImageView>(R.id.iv_promocode_item_partner_logo))

        setupTitle(helper, promocode)

        setupPrice(helper, promocode)
    }

    private fun setupPrice(helper: BaseViewHolder, promocode: PromoCodeModel) {
        val llPrice = helper.getView<LinearLayout>(R.id.llPrice)
        val price = helper.getView<TextView>(R.id.tvPromoCodePrice)
        val logoContainer = helper.getView<View>(R.id.logo_container)
        val logoLayoutParams = logoContainer.layoutParams as? FrameLayout.LayoutParams
        // The initial bottom margin of the logo is kept in the item view's tag
        val minimalMarginForLogo =
            (helper.itemView.getTag(R.id.logo_container) as? Int) ?: run {
                // The first bind of this view records the margin from the layout and later binds
                // reuse it, so the added price height never stacks up.
                val marginBottom = logoLayoutParams?.bottomMargin ?: 0
                helper.itemView.setTag(R.id.logo_container, marginBottom)
                marginBottom
            }

        // The price row appears only for AVAILABLE codes that have a price.
        if (promocode.type == PromoCodeType.AVAILABLE && promocode.getPrice() != null) {
            with(ViewUtil) { llPrice.show() }
            price.text = numberFormatter.format(promocode.getPrice())
            // Uses the measured width once the card is laid out, else its layout width. A width
            // that is not positive, such as MATCH_PARENT, is measured without a bound.
            val itemWidth = if (helper.itemView.width > 0) helper.itemView.width else helper.itemView.layoutParams.width
            llPrice.measure(
                View.MeasureSpec.makeMeasureSpec(
                    itemWidth.coerceAtLeast(0),
                    if (itemWidth > 0) View.MeasureSpec.AT_MOST else View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val height = llPrice.measuredHeight
            val priceLayoutParams = llPrice.layoutParams as? LinearLayout.LayoutParams
            val priceMargins =
                (priceLayoutParams?.topMargin ?: 0) + (priceLayoutParams?.bottomMargin ?: 0)

            // Lifts the logo above the price row: an original margin of 8, a row height of 20 and
            // row margins of 4 and 4 give 36.
            logoLayoutParams?.bottomMargin =
                minimalMarginForLogo + height + priceMargins
            logoContainer.layoutParams = logoLayoutParams

        } else {
            with(ViewUtil) { llPrice.hide() }
            // Returns to the recorded margin, which undoes any lift from an earlier bind of this
            // view.
            logoLayoutParams?.bottomMargin =
                minimalMarginForLogo
            logoContainer.layoutParams = logoLayoutParams
        }
    }

    private fun setupTitle(helper: BaseViewHolder, promocode: PromoCodeModel) {
        val name = helper.getView<TextView>(R.id.item_promocode_title)
        // Both are cleared first, so a recycled view keeps neither the text nor the link handling
        // of its previous card.
        name.text = null
        name.movementMethod = null
        // customerName is used when it is not empty; if both names are empty, the title stays
        // blank.
        val headerTitle = if (!promocode.customerName.isNullOrEmpty()) {
            promocode.customerName
        } else {
            promocode.name
        }

        if (!headerTitle.isNullOrEmpty()) {
            // Any less-than sign makes the title count as HTML, which is parsed in legacy mode
            // with HtmlTagHandler for extra tags.
            if (headerTitle.contains("<")) {
                val html = HtmlCompat.fromHtml(headerTitle, HtmlCompat.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
                name.text = html
                Linkify.addLinks(name, Linkify.WEB_URLS)
                // Linkify drops the links of the HTML, so they are put back.
                (name.text as? Spannable)?.let { text ->
                    html.getSpans(0, html.length, URLSpan::class.java).forEach {
                        // Each link span is copied back at its original offsets and flags from the
                        // parsed HTML.
                        text.setSpan(it, html.getSpanStart(it), html.getSpanEnd(it), html.getSpanFlags(it))
                    }
                }
                // Link taps go to onLinkClick instead of the default handling.
                name.movementMethod = BetterLinkMovementMethod.getInstance()
                    .setOnLinkClickListener { _, url -> onLinkClick(name, url) }
            } else {
                name.text = headerTitle
            }
        }
    }

    companion object {
        private fun handleItemClick(
            promocodesAdapter: PreviewPromocodesAdapter,
            position: Int
        ) {
            // A position outside the data does nothing.
            promocodesAdapter.data.getOrNull(position)?.let { selected ->
                promocodesAdapter.onPromocodeSelected.invoke(selected)
            }
        }

        private fun onLinkClick(titleView: TextView, url: String?): Boolean {
            // Returning true marks the tap as handled.
            AppUtil.openUrl(titleView.context, url!!.trim())
            return true
        }
    }
}
