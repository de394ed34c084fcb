/*
 * Pages a fixed pair of fragments. Position 0 creates a PreviewOffersFragment titled with the
 * offers string, and any other position creates a PreviewRewardsFragment titled with the rewards
 * string. Titles are resolved through the application instance rather than a passed Context.
 */
package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.altevik.android.R
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment

class RewardsAndOffersPagerAdapter(
        fragmentManager: FragmentManager
) : FragmentStatePagerAdapter<BaseFragment<*, *>>(fragmentManager) {

    override fun getCount(): Int = 2

    /**
     * Returns a new fragment on each call, and every position other than 0 gives the rewards
     * preview.
     */
    override fun getItem(position: Int): Fragment =
            if (position == 0) {
                PreviewOffersFragment()
            } else {
                PreviewRewardsFragment()
            }

    override fun getPageTitle(position: Int): CharSequence {
        val title = if (position == 0) {
            R.string.title_offers
        } else {
            R.string.title_rewards
        }
        return FishkaApp.INSTANCE.getString(title)
    }

    companion object

}
