/*
 * Supplies a pager with exactly two pages of OffersFragment. Page 0 is built with the first flag
 * true and page 1 with it false, and both are built with the current push flag. Page titles come
 * from the application's string resources.
 */
package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.altevik.android.R
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment
import com.altevik.android.presentation.ui.module.navigation.main.offers.OffersFragment

class OffersPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter<BaseFragment<*, *>>(fragmentManager) {

    /**
     * This is read only when getItem builds a fragment, so setFromPush changes only pages created
     * after the call. Pages the manager already holds keep the value they were built with.
     */
    private var isFromPush = false

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = OffersFragment.newInstance(position == 0, isFromPush)

    override fun getPageTitle(position: Int): CharSequence {
        // Every position other than 0, for example 1, gets the common title.
        val str = if (position == 0)
            FishkaApp.INSTANCE.getString(R.string.title_offers_personal)
        else
            FishkaApp.INSTANCE.getString(R.string.title_offers_common)
        return str
    }

    fun setFromPush(fromPush : Boolean) {
        isFromPush = fromPush
    }

    companion object
}
