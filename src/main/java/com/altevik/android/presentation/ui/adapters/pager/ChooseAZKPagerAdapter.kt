/*
 * Supplies a two-page fragment pager: page 0 is ChooseAZKListFragment and page 1 is
 * ChooseAZKMapFragment. Tab titles come from string resources through the application singleton,
 * so no Context is passed in.
 */
package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.altevik.android.R
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListFragment
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment

class ChooseAZKPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter<BaseFragment<*, *>>(fm) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the map fragment; with a count of 2, that is only
        // position 1.
        return if (position == 0) ChooseAZKListFragment() else ChooseAZKMapFragment()
    }


    override fun getPageTitle(position: Int): CharSequence {
        return FishkaApp.INSTANCE.getString(if (position == 0) R.string.title_list else R.string.title_map)
    }

    companion object
}
