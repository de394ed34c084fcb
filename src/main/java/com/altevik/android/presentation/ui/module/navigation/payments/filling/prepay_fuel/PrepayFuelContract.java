package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract;

public interface PrepayFuelContract {

    interface View extends BasePaymentContract.View{
        void onPaymentProcess(boolean is);
        void setBalance(String balance);
        void setPayWithFuelCouponsAvailable(boolean available);
        void setPaymentSum(String sum);
        /**
         * Zero clears the points field instead of showing a value.
         */
        void setPoints(float points);
        /**
         * An empty or null error hides the message.
         */
        void setPointsError(String error);

        void showTrustedClientLabel(boolean visible);
    }

    interface Presenter extends BasePaymentContract.Presenter<PrepayFuelContract.View> {
        boolean calculateMaxPointsPayment();

        /**
         * points is null when paying without points.
         */
        String getPayBtnText(String points);

        void payClicked(String points);

        /**
         * The result becomes the validity of the points field.
         */
        boolean validatePoints(String points);
    }
}
