/*
 * Lists the three argument-free user events the payment card screen raises: apply, pay and cancel.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card.model

sealed interface PaymentCardUiEvent {
    object Apply : PaymentCardUiEvent

    object Pay : PaymentCardUiEvent

    object Cancel : PaymentCardUiEvent
}
