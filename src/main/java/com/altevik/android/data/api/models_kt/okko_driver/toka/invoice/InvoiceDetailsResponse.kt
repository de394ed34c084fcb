/*
 * Gson-mapped invoice with merchant, terminal and order identifiers, a key, an integer amount and
 * an optional refuel job.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.invoice

import com.google.gson.annotations.SerializedName

/**
 * invoiceStatus is kept as the raw JSON string, with no conversion to a fixed set of values here.
 */
data class InvoiceDetailsResponse(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("terminalId") val terminalId: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("keyPay") val keyPay: String,
    @SerializedName("invoiceStatus") val invoiceStatus: String,
    @SerializedName("refuelJob") val refuelJob: RefuelJobResponse?
)
