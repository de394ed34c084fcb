/*
 * Shows an offer's descriptions as two tabs over a WrapContentViewPager. newInstance packs the
 * offer fields into arguments, and initParams reads them back into properties. onViewCreated
 * passes those properties to a PagerAdapter, links the tab layout to the pager, adds
 * page-selection analytics and gives the tabs equal widths. The adapter copies the properties when
 * it is built, so they must already be set when onViewCreated runs.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.altevik.android.databinding.FragmentTabsBinding
import com.altevik.android.domain.model_kt.offer.OfferDomainModel
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.adapters.pager.WrapContentViewPager
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base.BaseFragmentKt

class TabsFragment : BaseFragmentKt<FragmentTabsBinding>() {

    /**
     * Filled only by initParams; every property stays null if the fragment has no arguments.
     */
    private var partnersIds: ArrayList<String>? = null
    private var offerId: String? = null
    private var digestOffer: Boolean? = null
    private var offerName: String? = null
    private var description: String? = null
    private var additionalDescription: String? = null
    private var source: String? = null

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTabsBinding {
        // Passing false leaves attaching the view to container to the caller.
        return FragmentTabsBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside binging the receiver is the FragmentTabsBinding, so vpDescriptions and
        // tlDescriptions are its views and the this passed to fixTabWidth is the binding.
        binging {
            // childFragmentManager ties the page fragments to this fragment's lifecycle.
            vpDescriptions.adapter = PagerAdapter(
                childFragmentManager,
                offerId,
                digestOffer,
                offerName,
                description,
                additionalDescription,
                partnersIds,
                source
            )
            // Builds the tabs from the adapter's page titles, so this call must come after the
            // adapter is set.
            tlDescriptions.setupWithViewPager(vpDescriptions)
            // A null ripple color removes the touch ripple on the tabs.
            tlDescriptions.tabRippleColor = null
            // Events come only from onPageSelected; the page shown on opening fires no selection
            // and so sends no event.
            setAnalytics(vpDescriptions)
            // Must run after setupWithViewPager; before it tabCount is 0 and the loop changes
            // nothing.
            fixTabWidth(this)
        }
    }

    /**
     * Maps page 0 to "terms" and page 1 to "pay_attention"; any other index sends nothing. For
     * example, selecting page 1 of offer "abc" sends e_offer_details_view with {id=abc,
     * tabs_click=pay_attention}, and with a null offerId the id key is left out.
     */
    private fun sendEvent(position: Int) {
        val tabClick = when (position) {
            0 -> "terms"
            1 -> "pay_attention"
            else -> null
        }
        if (tabClick != null) {
            val tabs = HashMap<String, Any>()
            offerId?.let { tabs["id"] = it }
            tabs["tabs_click"] = tabClick
            AnalyticUtilsImpl.getInstance().sendEvent("e_offer_details_view", tabs)
        }
    }

    private fun setAnalytics(vpDescriptions: WrapContentViewPager) {
        vpDescriptions.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                sendEvent(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initParams(arguments: Bundle?) {
        arguments?.let {
            partnersIds = it.getStringArrayList("partnersIds")
            offerId = it.getString("offer_id")
            // A missing key gives false, so digestOffer is non-null whenever arguments exist.
            digestOffer = it.getBoolean("digest_offer", false)
            offerName = it.getString("offer_name")
            description = it.getString("description")
            additionalDescription = it.getString("additional_description")
            source = it.getString("source")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(offer: OfferDomainModel, source: String?): TabsFragment {
            val fragment = TabsFragment()
            val args = Bundle()
            offer.partnerIds?.let {
                args.putStringArrayList("partnersIds", it)
            }
            args.putString("offer_id", offer.id)
            args.putBoolean("digest_offer", offer.digestOffer ?: false)
            args.putString("offer_name", offer.name)
            args.putString("description", offer.description)
            args.putString("additional_description", offer.additionalDescription)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }

}

// Stretches the tabs so they share the tab layout width evenly.
fun fixTabWidth(binding: FragmentTabsBinding) {
    for (i in 0 until binding.tlDescriptions.tabCount) {
        // The tab layout's first child is taken as the strip that holds one view per tab, and the
        // i-th view is that tab.
        val tab = (binding.tlDescriptions.getChildAt(0) as ViewGroup).getChildAt(i)
        val layout = tab.layoutParams as LinearLayout.LayoutParams
        // Weight 1 with no side margins splits the width evenly: with two tabs, each gets half.
        layout.weight = 1.0f
        layout.marginEnd = 0
        layout.marginStart = 0
        tab.layoutParams = layout
        // Sits inside the loop, so a layout pass is requested once per tab.
        binding.tlDescriptions.requestLayout()
    }
}
