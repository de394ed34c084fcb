/*
 * Sealed set of user events on the coupon payment screen: cancel, pay and apply.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon.model

sealed interface PaymentCouponUiEvent {
    object Cancel : PaymentCouponUiEvent
    object Pay : PaymentCouponUiEvent
    object Apply : PaymentCouponUiEvent
}
