package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface DiscountCardDetailsContract {

    interface View extends BaseView {

        void setCard(String name, String number);

        void setLoading(boolean isLoading);
    }

    interface Presenter extends BasePresenter<DiscountCardDetailsContract.View> {

        void deleteCard();
    }
}
