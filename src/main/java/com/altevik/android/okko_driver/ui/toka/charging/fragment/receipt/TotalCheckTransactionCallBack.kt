/*
 * Lets an implementer handle a back press forwarded through this single callback.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt

interface TotalCheckTransactionCallBack {
    fun backPressed()
}
