package com.altevik.android.presentation.ui.module.settings.attach_plastic_card;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter side of the attach-card screen: attach, scan and validate.
 */
public interface AttachPlasticCardContract$Presenter extends BasePresenter<AttachPlasticCardContract$View> {

    void attachPlasticCard(String validCardNumber);

    void scanCard();

    boolean validateCard(String cardNumber);

}
