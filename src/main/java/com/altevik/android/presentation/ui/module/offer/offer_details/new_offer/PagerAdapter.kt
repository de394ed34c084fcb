/*
 * Provides two description pages for a view pager. Page 0 shows the main description and page 1
 * the additional one. Each page is a DescriptionFragment that also gets the offer id, name, digest
 * flag, partner ids and source. Tab titles come from string resources read through the application
 * instance.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.altevik.android.R
import com.altevik.android.presentation.FishkaApp

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
class PagerAdapter(
    fm: FragmentManager,
    private val offerId: String?,
    private val digestOffer: Boolean?,
    private val offerName: String?,
    private val description: String?,
    private val additionalDescription: String?,
    private val partnersIds: ArrayList<String>?,
    private val source: String?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 gets additionalDescription, which covers position 1 because
        // getCount returns 2.
        val descriptionText = if (position == 0) description else additionalDescription
        return DescriptionFragment.newInstance(
                descriptionText,
                offerId,
                digestOffer,
                offerName,
                partnersIds,
                source
        )
    }

    override fun getPageTitle(position: Int): CharSequence {
        val stringResId = if (position == 0) R.string.tab_description else R.string.tab_description_details
        // Uses FishkaApp.INSTANCE instead of a fragment context.
        return FishkaApp.INSTANCE.getString(stringResId)
    }

    companion object
}
