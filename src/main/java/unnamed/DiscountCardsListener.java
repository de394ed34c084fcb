/*
 * Lets one object serve a DiscountCardsFragment as both a view-size callback and a list item click
 * listener. Each event is passed, with all its arguments, to a matching static method on the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsFragment;

/**
 * No selector here: each interface method has exactly one target, so both callbacks always reach
 * the same fragment instance.
 */
public final class DiscountCardsListener implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
    public final DiscountCardsFragment fragment;

    public DiscountCardsListener(DiscountCardsFragment discountCardsFragment) {
        this.fragment = discountCardsFragment;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public void onGotViewSize(int i, int i2) {
        DiscountCardsFragment.forwardKeyboardHeightChanged(this.fragment, i, i2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DiscountCardsFragment.forwardItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
