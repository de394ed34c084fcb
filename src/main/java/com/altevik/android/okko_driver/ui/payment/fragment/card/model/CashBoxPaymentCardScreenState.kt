/*
 * UI state for a cash-box card payment: both text fields as shown, their ml and kop equivalents,
 * the current error and the dialog flags. By default both fields start at zero with confirmation
 * mode on.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel

data class CashBoxPaymentCardScreenState(
    val companyName: String = "",
    val scanResult: ScanParseResultModel,
    val card: CardUiModel,
    val capacity: String = "0", // litres
    val amount: String = "0", // uah
    val isConfirmationMode: Boolean = true,
    val error: PaymentCardError? = null,
    val ml: Int = 0,
    val kop: Int = 0,
    val isFullTankDialogVisible: Boolean = false // Флаг для показа диалога когда бак полный
)
