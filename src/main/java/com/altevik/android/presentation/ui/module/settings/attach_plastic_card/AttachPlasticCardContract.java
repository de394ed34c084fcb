package com.altevik.android.presentation.ui.module.settings.attach_plastic_card;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface AttachPlasticCardContract {

    /**
     * View side: shows the card number, the loading state and validation errors.
     */
    interface View extends BaseView {

        void setCard(String number);

        void setLoading(boolean loading);

        void setValidateCardError(String msg);

    }

    /**
     * Presenter side of the attach-card screen: attach, scan and validate.
     */
    interface Presenter extends BasePresenter<AttachPlasticCardContract.View> {

        void attachPlasticCard(String validCardNumber);

        void scanCard();

        boolean validateCard(String cardNumber);

    }
}
