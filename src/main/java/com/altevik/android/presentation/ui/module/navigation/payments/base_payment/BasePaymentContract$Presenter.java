package com.altevik.android.presentation.ui.module.navigation.payments.base_payment;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface BasePaymentContract$Presenter<V extends BasePaymentContract$View> extends BasePresenter<V> {

    /**
     * Returns true when the back press was consumed.
     */
    boolean backPressed();

    void choosePayMethod();

    boolean isPostPayMethodEnabled();
}
