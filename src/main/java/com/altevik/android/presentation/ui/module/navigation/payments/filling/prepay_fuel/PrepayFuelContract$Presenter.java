package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract$Presenter;

public interface PrepayFuelContract$Presenter extends BasePaymentContract$Presenter<PrepayFuelContract$View> {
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
