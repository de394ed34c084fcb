package com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface ConfirmPaymentContract {

    /**
     * View side of the confirm-payment bottom sheet. The presenter calls one of the set or show
     * methods, chosen by dialog type, after attaching.
     */
    interface View extends BaseView<BaseActivity> {

        void setBuyProductsData(double fuelPrice, double paymentPoints, double paymentSum);

        void setFillingData(String fuelType, double litresNumber, double fuelPrice, double paymentPoints, double paymentSum, boolean postpaid, String batch);

        void setP2PData(double needPay, double commission, double paymentSum);

        void setRestaurantQrData(double needPay, double pointsAmount, double pointsApplied, double paymentSum);

        void showFullFuelTankUI();

        /**
         * The flag picks the result code sent to the listener: 100 when true, 1 when false.
         */
        void success(boolean fromConfirm);

    }

    /**
     * Presenter side of the confirm-payment bottom sheet.
     */
    interface Presenter extends BasePresenter<ConfirmPaymentContract.View> {

        /**
         * Called when the accept button is pressed. The implementation answers with the view's
         * success().
         */
        void confirm();

    }
}
