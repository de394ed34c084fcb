/*
 * Actions the card payment screen emits: Pay carries the scan result, the card, the payment type
 * and the amount as ml and kop, while Cancel carries nothing. Because the interface is sealed, a
 * when over these actions is exhaustive.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

sealed interface PaymentCardAction {
    data class Pay(
        val scanResult: ScanResultViewModel,
        val card: CardUiModel,
        val ml: Int,
        val kop: Int,
        val paymentType: String
    ) : PaymentCardAction
    object Cancel : PaymentCardAction
}
