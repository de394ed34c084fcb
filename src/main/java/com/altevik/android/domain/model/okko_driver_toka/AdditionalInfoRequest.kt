/*
 * Gson model for optional charging readings, nested in RefuelJobRequest.additionalInfo; every
 * field is nullable.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "current" is read into currentStrength, not into a property of the same name.
 */
data class AdditionalInfoRequest(
    @SerializedName("energy") val energy: Int?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("voltage") val voltage: Int?,
    @SerializedName("percentage") val percentage: Float?,
    @SerializedName("current") val currentStrength: Int?,
    @SerializedName("power") val power: Int?
)
