/*
 * Callback contract with a single hook, backPressed, for the total-check transaction flow.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.total_check

interface TotalCheckTransactionCallBack {

    fun backPressed()

}
