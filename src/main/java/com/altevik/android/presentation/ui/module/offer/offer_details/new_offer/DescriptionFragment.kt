/*
 * Shows an offer's HTML description as clickable text and reports each link click to analytics.
 * newInstance packs the offer fields into arguments, initParams reads them back, onCreate asks
 * DescriptionViewModel for the first partner's name, and onViewCreated renders the description
 * with a link listener. handleLinkClick routes each clicked link by its form. Through
 * sendAnalyticsEvent it reads whatever partner name the view model holds at that moment, so a
 * click before the lookup succeeds leaves the name out.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import android.os.Bundle
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.altevik.android.databinding.FragmentDescriptionBinding
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base.BaseFragmentKt
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod
import java.util.ArrayList
import java.util.HashMap

class DescriptionFragment : BaseFragmentKt<FragmentDescriptionBinding>() {

    private var partnersIds: ArrayList<String>? = null
    private var description: String? = null
    private var offerId: String? = null
    private var digestOffer: Boolean? = null
    private var offerName: String? = null
    private var source: String? = null
    private val viewModel: DescriptionViewModel by viewModels { viewModelFactory }

    override fun initBinging(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDescriptionBinding {
        return FragmentDescriptionBinding.inflate(inflater, parent, false)
    }

    /**
     * A missing bundle leaves every field null; a missing digest flag reads as false.
     */
    override fun initParams(arguments: Bundle?) {
        if (arguments != null) {
            partnersIds = arguments.getStringArrayList(ARG_PARTNER_IDS)
            offerId = arguments.getString(ARG_OFFER_ID)
            digestOffer = arguments.getBoolean(ARG_DIGEST_OFFER, false)
            offerName = arguments.getString(ARG_OFFER_NAME)
            description = arguments.getString(ARG_DESCRIPTION)
            source = arguments.getString(ARG_SOURCE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first partner id is looked up; a null or empty list skips the fetch and leaves
        // partnerName null.
        partnersIds?.let {
            if (it.isNotEmpty()) {
                viewModel.fetchPartnerName(it[0])
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textViewDescription = binding.tvDescription
        // With no description the text view is left untouched and no link listener is installed.
        description?.let {
            val html = HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                HtmlTagHandler()
            )
            // A SpannableString copy of the parsed HTML gives Linkify a mutable text to add web
            // and email spans to.
            val text = SpannableString(html)
            Linkify.addLinks(text, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            // Linkify drops the anchors from the HTML, so they are put back.
            html.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
                text.setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span))
            }
            textViewDescription.text = text
            // Each tapped URL goes to handleLinkClick with this fragment passed in, since that
            // function lives in the companion object.
            textViewDescription.movementMethod =
                BetterLinkMovementMethod.getInstance()
                    .setOnLinkClickListener { tv: TextView?, s: String? ->
                        handleLinkClick(this, tv, s)
                    }
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun openWebView(link: String?) {
        context?.let {
            val intent = WebViewActivity.getIntent(
                it,
                "PUSH_WEB_BROWSER_INNER",
                link,
                "other"
            )
            startActivity(intent)
        }
    }

    /**
     * Keys with a null value are left out of the event, while link_source is always set;
     * partners_name is present only after fetchPartnerName has succeeded.
     */
    private fun sendAnalyticsEvent(link: String?, linkSource: String) {
        val offerHashMap = HashMap<String, Any>()
        viewModel.partnerName?.let { offerHashMap["partners_name"] = it }
        link?.let { offerHashMap["link_name"] = it }
        offerId?.let { offerHashMap["id"] = it }
        // The offer id is sent twice, as id and as template_id.
        offerId?.let { offerHashMap["template_id"] = it }
        offerName?.let { offerHashMap["offer_name"] = it }
        offerHashMap["link_source"] = linkSource

        AnalyticUtilsImpl.getInstance().sendEvent(
            "a_offer_details_hyperlink_click",
            offerHashMap
        )
    }

    /**
     * An activity implementing this receives links containing '#' for in-app navigation; otherwise
     * such clicks are only logged.
     */
    interface Navigation {

        fun navigate(ref: String)
    }

    companion object {

        private const val ARG_PARTNER_IDS = "partnersIds"
        private const val ARG_OFFER_ID = "offer_id"
        private const val ARG_DIGEST_OFFER = "digest_offer"
        private const val ARG_OFFER_NAME = "offer_name"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_SOURCE = "source"

        @JvmStatic
        fun newInstance(
            descr: String?, offerId: String?,
            digestOffer: Boolean?, offerName: String?, partnersId: ArrayList<String>?,
            source: String?
        ): DescriptionFragment {
            val fragment = DescriptionFragment()
            val args = Bundle()
            // Leaving the key out makes initParams read partnersIds back as null.
            if (partnersId != null) {
                args.putStringArrayList(ARG_PARTNER_IDS, partnersId)
            }
            args.putString(ARG_OFFER_ID, offerId)
            // A null digest flag is stored as false, so only an explicit true lets https links
            // open in WebViewActivity.
            args.putBoolean(ARG_DIGEST_OFFER, digestOffer ?: false)
            args.putString(ARG_OFFER_NAME, offerName)
            args.putString(ARG_DESCRIPTION, descr)
            args.putString(ARG_SOURCE, source)
            fragment.arguments = args
            return fragment
        }

        // Returns true when the click is handled here, false to let the default handling open the link.
        private fun handleLinkClick(fragment: DescriptionFragment, view: TextView?, s: String?): Boolean {
            if (s == null) return false

            return when {
                s.contains("#") -> {
                    if (fragment.activity is Navigation) {
                        (fragment.activity as Navigation).navigate(s)
                    }
                    fragment.sendAnalyticsEvent(s, "internal")
                    true
                }
                // Phone and mail links are only logged, and false is returned for them.
                s.startsWith("tel:") -> {
                    fragment.sendAnalyticsEvent(s, "PHONE")
                    false
                }
                s.startsWith("mailto:") -> {
                    fragment.sendAnalyticsEvent(s, "EMAIL")
                    false
                }
                // For digest offers the link opens in WebViewActivity and true is returned;
                // otherwise false leaves it to the default handling.
                s.startsWith("https://") -> {
                    val digestOffer = fragment.digestOffer == true
                    if (digestOffer) {
                        fragment.openWebView(s)
                    }
                    fragment.sendAnalyticsEvent(s, "external")
                    digestOffer
                }
                else -> {
                    fragment.sendAnalyticsEvent(s, "")
                    false
                }
            }
        }
    }
}
