package com.altevik.android.presentation.ui.adapters.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsFragment;

/**
 * The card holder tab's lists, one page per top card: the discount cards first, then the related
 * Fishka cards.
 */
public class CardHolderBottomPagerAdapter extends FragmentStatePagerAdapter<BaseFragment> {

    public CardHolderBottomPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new DiscountCardsFragment() : new RelatedFishkaCardsFragment();
    }
}
