/*
 * Gson-mapped extra readings where every value is nullable, so a key absent from the JSON stays
 * null.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.invoice

import com.google.gson.annotations.SerializedName

/**
 * The JSON key current is read into currentStrength; percentage is the only Float.
 */
data class AdditionalInfoResponse(
    @SerializedName("energy") val energy: Int?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("voltage") val voltage: Int?,
    @SerializedName("percentage") val percentage: Float?,
    @SerializedName("current") val currentStrength: Int?,
    @SerializedName("power") val power: Int?
)
