package com.altevik.android.presentation.ui.module.navigation.payments.base_payment;

import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface BasePaymentContract {

    interface View extends BaseView {

        void setPayLoading(boolean isPayLoading);

        void setPaymentType(PaymentTypeAdapter.PaymentType paymentType);

        /**
         * Recomputes the pay button after the payment type or the entered values changed.
         */
        void requestBtnValidation();
    }

    interface Presenter<V extends BasePaymentContract.View> extends BasePresenter<V> {

        /**
         * Returns true when the back press was consumed.
         */
        boolean backPressed();

        void choosePayMethod();

        boolean isPostPayMethodEnabled();
    }
}
