/*
 * Carries a QR string parsed by Gson, which defaults to empty, plus an optional security code.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("qrString")
    val qrString: String = "",
    @SerializedName("securityCode")
    val securityCode: String? = null
)
