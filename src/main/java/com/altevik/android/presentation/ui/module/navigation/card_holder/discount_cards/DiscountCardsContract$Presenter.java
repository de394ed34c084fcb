package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface DiscountCardsContract$Presenter extends BasePresenter<DiscountCardsContract$View> {

    /**
     * Both add buttons in the view lead to this one call.
     */
    void addCardClicked();

    /**
     * Called on every text change, not debounced by the view. The presenter does its own
     * throttling.
     */
    void searchQueryChanged(String query);

}
