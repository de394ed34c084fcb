/*
 * Gson fills RefuelJobResponse from a refuel job's JSON, matching each field to its SerializedName
 * key.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.invoice

import com.google.gson.annotations.SerializedName

/**
 * Only state is declared non-null; the two amounts, dispensed quantity and additional info may be
 * null.
 */
data class RefuelJobResponse(
    @SerializedName("state") val state: String,
    @SerializedName("finalAmount") val finalAmount: Int?,
    @SerializedName("returnAmount") val returnAmount: Int?,
    @SerializedName("dispensedQuantity") val dispensedQuantity: Float?,
    @SerializedName("additionalInfo") val additionalInfo: AdditionalInfoResponse?
)
