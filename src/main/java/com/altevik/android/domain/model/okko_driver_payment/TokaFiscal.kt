/*
 * Carries fiscal receipt data as optional JSON fields; every property is nullable with a null
 * default, so any subset of keys can be sent or received.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, which Gson uses,
 * so absent keys stay null; amount and timestamp are Long, while quantity, price and pdv are Int.
 */
data class TokaFiscal(
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("fuelName")
    val fuelName: String? = null,
    @SerializedName("articleCode")
    val articleCode: String? = null,
    @SerializedName("fuelType")
    val fuelType: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("acquirer")
    val acquirer: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("maskedAccountNumber")
    val maskedAccountNumber: String? = null,
    @SerializedName("approvalCode")
    val approvalCode: String? = null,
    @SerializedName("pdv")
    val pdv: Int? = null,
    @SerializedName("okkoOnlineText")
    val okkoOnlineText: String? = null,
    @SerializedName("verifiedText")
    val verifiedText: String? = null,
    @SerializedName("paymentText")
    val paymentText: String? = null
)
