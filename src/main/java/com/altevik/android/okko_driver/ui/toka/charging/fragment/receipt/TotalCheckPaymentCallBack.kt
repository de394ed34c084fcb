/*
 * Implemented by a host activity so that the receipt screen can ask it to return to the main
 * screen.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt

interface TotalCheckPaymentCallBack {
    fun onMainScreen()
}
