package com.altevik.android.presentation.ui.module.navigation.card_holder.create_card;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface CreateCardContract$Presenter extends BasePresenter<CreateCardContract$View> {

    void saveCard(String cardNumber);
}
