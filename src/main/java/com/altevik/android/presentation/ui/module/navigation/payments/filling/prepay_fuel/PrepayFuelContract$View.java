package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract$View;

public interface PrepayFuelContract$View extends BasePaymentContract$View{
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
