/*
 * Actions the payment check fragment asks of its callback: two main-screen exits, showing the
 * total check, and cross-sale.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.check

import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel

interface CheckCallback {

    fun onMainMainScreen()

    fun showTotalCheck(totalCheck: TotalCheckUiModel)

    fun onMainScreen()

    fun showCrossSale(token: String)

    fun showCrossSaleDialog(token: String)

}
