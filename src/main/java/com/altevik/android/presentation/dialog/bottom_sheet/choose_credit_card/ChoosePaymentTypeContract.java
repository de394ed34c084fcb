package com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card;

import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.util.List;

public interface ChoosePaymentTypeContract {

    interface View extends BaseView<BaseActivity> {
        void setPaymentTypes(List<PaymentTypeAdapter.PaymentType> paymentTypes, ChoosePaymentTypeDialog.FuelPaymentWithCoupons allowed);
        void setSelectedPaymentType(String selected);

        /**
         * Called once a type is picked. The dialog tells its click listener STATE_HIDDEN, then
         * dismisses.
         */
        void success();
    }

    /**
     * Returns the litres passed in the dialog arguments, or 0 when no arguments were supplied.
     */
    interface Presenter extends BasePresenter<ChoosePaymentTypeContract.View> {
        float getAvailableLitres();
        /**
         * Null when no id was stored or when the stored id matches none of the offered types.
         */
        PaymentTypeAdapter.PaymentType getSelectedPaymentType();
        void paymentTypeClicked(PaymentTypeAdapter.PaymentType paymentType);
    }
}
