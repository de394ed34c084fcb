/*
 * Holds an immutable snapshot of the card payment screen, where each change produces a new copy.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

data class PaymentCardScreenState(
    val companyName: String = "",
    val scanResult: ScanResultViewModel,
    val card: CardUiModel,
    val capacity: String = "0",
    val amount: String = "0",
    val isConfirmationMode: Boolean = true,
    val error: PaymentCardError? = null,
    val ml: Int = 0,
    val kop: Int = 0,
    val isFullTankDialogVisible: Boolean = false
)
