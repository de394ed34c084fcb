/*
 * Callback contract with a single hook, onMainScreen, for the total-check payment flow.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.total_check

interface TotalCheckPaymentCallBack {

    fun onMainScreen()
}
