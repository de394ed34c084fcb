/*
 * Contract the cash box payment fragments use to reach their host activity. They read the scan
 * result and report card choice, payment start, back presses and check opening, and the host turns
 * these into navigation.
 */
package com.altevik.android.okko_driver.ui.cashbox

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckPaymentCallBack

interface ActivityCallback : TotalCheckPaymentCallBack {
    fun getScanResult(): ScanParseResultModel?

    fun onPayProcessWithCardStarted(param: CashBoxPaymentCardParam)

    fun backFromCard()

    fun backFromType()

    fun onOpenCheck(check: Check)

    fun onPayWithCardClick(scanResult: ScanParseResultModel, companyName: String, card: CardUiModel)

}
