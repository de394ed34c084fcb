/*
 * Describes one won prize as Gson reads it from JSON, with its dates as Long values, usage state,
 * text, remaining pulls per size, QR support and highlight window, all nullable.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes

import com.google.gson.annotations.SerializedName

data class PrizeItemResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("prize") val prize: String?,
    @SerializedName("wonDate") val wonDate: Long?,
    @SerializedName("expirationDate") val expirationDate: Long?,
    @SerializedName("used") val used: Boolean?,
    @SerializedName("usedDate") val usedDate: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("remainingPulls10Millilitres") val remainingPulls10Milliliters: Long?,
    @SerializedName("remainingPulls20Millilitres") val remainingPulls20Milliliters: Long?,
    @SerializedName("supportsQrCode") val supportsQrCode: Boolean?,
    @SerializedName("daysToHighlightBeforeExpiration") val daysToHighlightBeforeExpiration: Int?
)
