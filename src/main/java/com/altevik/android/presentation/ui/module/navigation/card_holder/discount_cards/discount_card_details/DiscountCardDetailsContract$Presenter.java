package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface DiscountCardDetailsContract$Presenter extends BasePresenter<DiscountCardDetailsContract$View> {

    void deleteCard();
}
