/*
 * Gson fills a QR string and an optional security code from JSON.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("qrString") val qrString: String,
    @SerializedName("securityCode") val securityCode: String?
)
