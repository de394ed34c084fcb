/*
 * Maps a close action to the analytics event name it logs.
 */
package com.altevik.android.okko_driver.analytics

internal enum class Close(
    val event: String,
) {
    QR_ERROR_POPUP_CLOSE("a_b2b_qr_error_popup_close"),
}
