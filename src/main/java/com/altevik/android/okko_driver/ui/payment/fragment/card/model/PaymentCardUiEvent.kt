/*
 * Lists every user action the card payment screen can send. Actions without data are singleton
 * objects, and the two text-change events carry the raw string.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

/**
 * Being sealed, a when expression over these events can be exhaustive without an else branch.
 */
sealed interface PaymentCardUiEvent {
    object Apply : PaymentCardUiEvent
    object Cancel : PaymentCardUiEvent
    object Pay : PaymentCardUiEvent
    data class OnCapacityChanged(val capacity: String): PaymentCardUiEvent
    data class OnAmountChanged(val amount: String): PaymentCardUiEvent
    object OpenFullTankConfirmation: PaymentCardUiEvent
    object CloseFullTankConfirmation: PaymentCardUiEvent
    object FullTank: PaymentCardUiEvent
}
