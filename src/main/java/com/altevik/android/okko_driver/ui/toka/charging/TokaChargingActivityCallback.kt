/*
 * Contract for the hosting activity: the total-check payment callbacks plus showing payment
 * success for an optional fiscal model.
 */
package com.altevik.android.okko_driver.ui.toka.charging

import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckPaymentCallBack

interface TokaChargingActivityCallback : TotalCheckPaymentCallBack {
    fun onShowPaymentSuccess(check: TokaFiscalUiModel?)
}
