/*
 * Declares the callbacks its implementer provides to show transaction details, fuel and cross-sale
 * receipts, and to finish or return to transactions.
 */
package com.altevik.android.okko_driver.ui.transactions

import com.altevik.android.okko_driver.ui.model.FiscalUi
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckTransactionCallBack

/**
 * Extends TotalCheckTransactionCallBack, so implementers must also supply its members.
 */
interface ActivityCallback : TotalCheckTransactionCallBack {
    fun showTransactionDetails(transaction: Transaction)
    fun showFuelTotalCheck(receipt: TotalCheckUiModel)
    fun showCrossSaleTotalCheck(receipt: FiscalUi)
    fun onFinishTransactions()
    fun backToTransactions()
}
