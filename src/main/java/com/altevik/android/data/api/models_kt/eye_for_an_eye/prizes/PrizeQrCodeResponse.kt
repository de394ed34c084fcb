/*
 * Holds the qrCode string Gson reads for one prize, possibly null.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes

import com.google.gson.annotations.SerializedName

data class PrizeQrCodeResponse(
    @SerializedName("qrCode") val qrCode: String?
)
