/*
 * Pairs each non-click action with the fixed event string held in its event property.
 */
package com.altevik.android.okko_driver.analytics

enum class Action(val event: String) {
    OTP_FILLED_AUTOMATICALLY("a_b2b_otp_filled_automatically"),
    QR_RECOGNIZED("a_b2b_qr_recognized"),
    CROSS_PLUS("a_b2b_cross_addgoods_click"),
    CROSS_MINUS("a_b2b_cross_discardgoods_click")
}
