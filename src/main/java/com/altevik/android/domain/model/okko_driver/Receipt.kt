/*
 * Holds one receipt as parsed from JSON by Gson, with each property bound through @SerializedName
 * to a key of the same name, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON stays null. Note
 * that amount is Int here but Long in TokaFiscalDomain.
 */
data class Receipt(
    @SerializedName("fiscalNumber")
    val fiscalNumber: String? = null,
    @SerializedName("service")
    val service: String? = null,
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
    val amount: Int? = null,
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
    val paymentText: String? = null,
    @SerializedName("infoText")
    val infoText: String? = null
)
