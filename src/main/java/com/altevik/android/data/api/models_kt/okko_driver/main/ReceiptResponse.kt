/*
 * Gson builds one receipt from JSON, and every property is nullable, so a key missing from the
 * payload leaves that property null instead of failing.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

/**
 * Quantity, price, amount and pdv are Int, so Gson rejects a JSON number with a fractional part;
 * timestamp is a Long to hold larger values.
 */
data class ReceiptResponse(
    @SerializedName("fiscalNumber") val fiscalNumber: String?,
    @SerializedName("service") val service: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("fuelName") val fuelName: String?,
    @SerializedName("articleCode") val articleCode: String?,
    @SerializedName("fuelType") val fuelType: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("acquirer") val acquirer: String?,
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("maskedAccountNumber") val maskedAccountNumber: String?,
    @SerializedName("approvalCode") val approvalCode: String?,
    @SerializedName("pdv") val pdv: Int?,
    @SerializedName("okkoOnlineText") val okkoOnlineText: String?,
    @SerializedName("verifiedText") val verifiedText: String?,
    @SerializedName("paymentText") val paymentText: String?,
    @SerializedName("infoText") val infoText: String?
)
