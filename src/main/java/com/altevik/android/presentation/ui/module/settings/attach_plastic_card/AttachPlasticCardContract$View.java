package com.altevik.android.presentation.ui.module.settings.attach_plastic_card;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * View side: shows the card number, the loading state and validation errors.
 */
public interface AttachPlasticCardContract$View extends BaseView {

    void setCard(String number);

    void setLoading(boolean loading);

    void setValidateCardError(String msg);

}
