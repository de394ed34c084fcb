/*
 * Declares two no-argument callbacks, one for close and one for back, and an implementer must
 * provide both.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

interface PrePaymentSelectionListener {
    fun onClosePressed()
    fun onBackPressed()
}
