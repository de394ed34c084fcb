/*
 * Exposes a payment helper whose every operation declines. Initialization logs an error and at
 * once reports failure through the callback, payments are never allowed, and token requests only
 * log. Activity results are never consumed. The gateway name and production flag are accepted but
 * ignored.
 */
package com.altevik.android.presentation.toolbox.helper.g_pay;

import android.content.Intent;

import com.altevik.android.common.prefs.SharedPrefsPayments;

import timber.log.Timber;

public class GPayHelper {
    private final GooglePayInterface googlePayInterface;
    private final SharedPrefsPayments sharedPrefsPayments;

    public GPayHelper(String gatewayName, boolean isProduction,
                      GooglePayInterface googlePayInterface,
                      SharedPrefsPayments sharedPrefsPayments) {
        this.googlePayInterface = googlePayInterface;
        this.sharedPrefsPayments = sharedPrefsPayments;
    }

    public void initPayment() {
        Timber.tag("GPayHelper").e("GooglePay not available for Huawei devices");
        // The callback fires synchronously inside initPayment, before it returns.
        googlePayInterface.initCompleted(false);
    }

    public boolean isPaymentAllowed() {
        return false;
    }

    public void getToken(float amount, PaymentType type) {
        Timber.tag("GPayHelper").e("GooglePay not available for Huawei devices");
    }

    /**
     * Returning false tells the caller the result was not handled here.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public interface GooglePayInterface {
        void initCompleted(boolean value);
    }
}
