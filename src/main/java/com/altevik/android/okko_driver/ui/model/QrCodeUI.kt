package com.altevik.android.okko_driver.ui.model

import android.graphics.Bitmap

/** A coupon's QR sheet: the code's text, its image and the security code (none on some coupons). */
data class QrCodeUI(
    val qrCodeString: String,
    val bitmap: Bitmap,
    val cvv: String?
)
