package com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract;

public interface FuelInvoiceForPaymentContract {

    interface View extends BasePaymentContract.View {

        void setBalance(String balance);

        void setFillingData(float liters, float amount);

        void setLeftTime(int minutes, int seconds);

        /**
         * editable: whether the user may still change the points; applied: the invoice already
         * carries these points, so they are shown without checking them again.
         */
        void setPoints(float points, boolean editable, boolean applied);

        /**
         * An empty or null error hides the message.
         */
        void setPointsError(String error);

        void showCashRegisterDialog();
    }

    interface Presenter extends BasePaymentContract.Presenter<FuelInvoiceForPaymentContract.View> {

        boolean calculateMaxPointsPayment();

        String getPayBtnText(String points);

        void payClicked(String points);

        boolean validatePoints(String points);
    }
}
