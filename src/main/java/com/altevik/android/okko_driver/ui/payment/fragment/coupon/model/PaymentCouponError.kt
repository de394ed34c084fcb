/*
 * Enumerates coupon payment errors; currently one case, insufficient funds.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon.model

enum class PaymentCouponError {
    INSUFFICIENT_FUNDS,
}
