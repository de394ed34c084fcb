/*
 * Declares the events that the payment fragments send to their host activity. It extends
 * TotalCheckPaymentCallBack, so implementers also take its callbacks. A nullable connect in
 * onConnectorSelected lets a fragment report that no connector was chosen.
 */
package com.altevik.android.okko_driver.ui.toka.payment

import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckPaymentCallBack

interface TokaPaymentActivityCallback: TotalCheckPaymentCallBack {
    fun onConnectorSelected(connect: TokaConnectResultUiModel?)
    fun onClosePaymentPage()
    fun onPaymentProcess(connect: TokaConnectResultUiModel)
    fun onCardAndConnectorSelected(connect: TokaConnectResultUiModel)
    fun onChargingProcess()
    fun onBackClicked()
}
