/*
 * Carries fiscal receipt data parsed by Gson, from fuel, quantity and price figures to card
 * approval details and display texts.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * call, and any key missing from the JSON stays null instead of failing.
 */
data class TokaFiscalResponse(
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("fuelName") val fuelName: String? = null,
    @SerializedName("articleCode") val articleCode: String? = null,
    @SerializedName("fuelType") val fuelType: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("acquirer") val acquirer: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("maskedAccountNumber") val maskedAccountNumber: String? = null,
    @SerializedName("approvalCode") val approvalCode: String? = null,
    @SerializedName("pdv") val pdv: Int? = null,
    @SerializedName("okkoOnlineText") val okkoOnlineText: String? = null,
    @SerializedName("verifiedText") val verifiedText: String? = null,
    @SerializedName("paymentText") val paymentText: String? = null,
)
