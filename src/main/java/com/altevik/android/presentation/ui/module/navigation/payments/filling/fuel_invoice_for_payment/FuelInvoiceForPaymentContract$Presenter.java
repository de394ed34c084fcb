package com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract$Presenter;

public interface FuelInvoiceForPaymentContract$Presenter extends BasePaymentContract$Presenter<FuelInvoiceForPaymentContract$View> {

    boolean calculateMaxPointsPayment();

    String getPayBtnText(String points);

    void payClicked(String points);

    boolean validatePoints(String points);
}
