/*
 * Describes one transaction as Gson reads it from JSON, and is the element type of the list in
 * TransactionsResponse. Its fields give the transaction's identifiers (rrn, approvalCode,
 * transactionId), the fuel, quantity and amount, a timestamp, flags for success, reversal and
 * cross sale, and the object type, address and masked card number.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class TransactionDtoResponse(

    @SerializedName("rrn")
    val rrn: String,

    @SerializedName("approvalCode")
    val approvalCode: String,

    @SerializedName("fuelName")
    val fuelName: String? = "",

    @SerializedName("quantity")
    val quantity: Int,


    @SerializedName("amount")
    val amount: Int,

    @SerializedName("timestamp") val timestamp: Long,

    @SerializedName("successful") val successful: Boolean,

    @SerializedName("objectType") val objectType: String,

    @SerializedName("address")    val address: String,

    @SerializedName("maskedCardNumber") val maskedCardNumber: String,

    @SerializedName("fuelType")   val fuelType: String?,

    @SerializedName("reversal")   val reversal: Boolean,

    @SerializedName("crossSale")  val crossSale: Boolean = false,

    @SerializedName("transactionId") val transactionId: String
)
