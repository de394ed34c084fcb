package com.altevik.android.domain.model_kt.driver

/**
 * qrString is the code part of the scanned string, qrStringQr the whole string as it came.
 */
data class QrCode(
    val qrString: String,
    val qrStringQr: String,
    val securityCode: String?
)
