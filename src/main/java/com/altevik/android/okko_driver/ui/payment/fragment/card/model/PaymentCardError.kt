/*
 * Enumerates the states a card payment screen can report, from its initial state through specific
 * validation failures to an unknown error.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

enum class PaymentCardError {
    INITIAL_STATE,
    EMPTY_FIELDS,
    INSUFFICIENT_FUNDS,
    INSUFFICIENT_LITTERS,
    LESS_THAN_TWO_LITERS,
    WRONG_CARD_TYPE,
    UNKNOWN_CARD_TYPE,

    UNKNOWN_ERROR
}
