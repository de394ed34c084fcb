/*
 * Defines the two actions a payment card screen can emit: paying with a scan result and a selected
 * card, or cancelling.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card.model

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel

sealed interface PaymentCardAction {
    /**
     * Carries both the parsed scan result and the chosen card, so a pay action needs both values
     * to be built.
     */
    data class Pay(
        val scanResult: ScanParseResultModel,
        val card: CardUiModel,
    ) : PaymentCardAction

    object Cancel : PaymentCardAction
}
