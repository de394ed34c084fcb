package com.altevik.android.presentation.ui.module.navigation.card_holder.create_card;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface CreateCardContract {

    interface View extends BaseView {

        void setPartnerName(String name);

        void setLoading(boolean isLoading);
    }

    interface Presenter extends BasePresenter<CreateCardContract.View> {

        void saveCard(String cardNumber);
    }
}
