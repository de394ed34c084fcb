/*
 * Gson model of a refuel job's state and final figures, with nested AdditionalInfoRequest
 * readings.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

/**
 * state is the only non-nullable field.
 */
data class RefuelJobRequest(
    @SerializedName("state") val state: String,
    @SerializedName("finalAmount") val finalAmount: Int?,
    @SerializedName("returnAmount") val returnAmount: Int?,
    @SerializedName("dispensedQuantity") val dispensedQuantity: Float?,
    @SerializedName("additionalInfo") val additionalInfo: AdditionalInfoRequest?
)
