/*
 * Models payment-type screen actions as a sealed interface with a Next object.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type.model

sealed interface PaymentTypeAction {
    object Next : PaymentTypeAction
}
