/*
 * Lets the payment-success screen ask its host to show the full check or return to the main
 * screen.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success

import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel

interface CheckCallback {
    fun showTotalCheck(totalCheck: TokaFiscalUiModel)
    fun onMainScreen()
}
