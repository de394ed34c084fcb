/*
 * Builds a fragment pager with an "all" page at position 0, followed by one page per category,
 * each a FishkaOnlineListFragment keyed by category id. setNewData replaces the categories, keeps
 * only the registered position-0 fragment and triggers a refresh. getItemPosition then reports
 * every other fragment as gone, so the pager recreates the category pages from the new list.
 */
package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.altevik.android.R
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list.FishkaOnlineListFragment
import com.altevik.android.presentation.view_model.OnlinePartnerCategoryViewModel

class FishkaOnlinePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter<BaseFragment<*, *>>(fm) {

    private val categories: MutableList<OnlinePartnerCategoryViewModel> = mutableListOf()

    override fun getCount(): Int {
        return categories.size + 1
    }

    /**
     * Positions are shifted by one against categories: position 3 uses categories[2], and position
     * 0 passes null for no category.
     */
    override fun getItem(position: Int): Fragment {
        return FishkaOnlineListFragment.newInstance(
            if (position == 0) null else categories[position - 1].id.toString()
        )
    }

    /**
     * Fragments still in registeredFragments keep their page. Any other fragment gets
     * POSITION_NONE, so the pager removes it and asks getItem again.
     */
    override fun getItemPosition(obj: Any): Int {
        for (i in 0 until this.registeredFragments.size()) {
            val fragment = this.registeredFragments.valueAt(i)
            if (fragment === obj) return POSITION_UNCHANGED
        }
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            FishkaApp.INSTANCE.getString(R.string.title_all)
        } else {
            categories[position - 1].name
        }
    }

    fun setNewData(categories: List<OnlinePartnerCategoryViewModel>) {
        this.categories.clear()
        this.categories.addAll(categories)
        val allFragment: BaseFragment<*, *>? = this.registeredFragments.get(0)
        registeredFragments.clear()
        if (allFragment != null) {
            this.registeredFragments.put(0, allFragment)
        }
        notifyDataSetChanged()
    }
}
