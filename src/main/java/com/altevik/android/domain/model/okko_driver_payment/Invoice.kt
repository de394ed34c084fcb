/*
 * Holds an invoice mapped to JSON by Gson; refuelJob is its only mutable field, is nullable, and
 * may be absent.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

/**
 * amount is a Long, while the price fields in this package are Int.
 */
data class Invoice(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("terminalId")
    val terminalId: String,
    @SerializedName("keyPay")
    val keyPay: String,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("invoiceStatus")
    val invoiceStatus: String,
    @SerializedName("refuelJob")
    var refuelJob: RefuelJob? = null
)
