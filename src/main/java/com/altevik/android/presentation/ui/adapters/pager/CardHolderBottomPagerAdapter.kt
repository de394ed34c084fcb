package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsFragment
import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsFragment

/**
 * The card holder's bottom pages: the discount cards at position 0 and the related Fishka cards at
 * position 1, one under each top page.
 */
class CardHolderBottomPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter<BaseFragment<*, *>>(fm) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) DiscountCardsFragment() else RelatedFishkaCardsFragment()
    }
}
