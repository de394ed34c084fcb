/*
 * Gson model of a payment invoice, nested in TokaInvoiceResponse, that ties merchant, terminal and
 * order data to a refuel job.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

/**
 * Only refuelJob is declared nullable; amount is an Int.
 */
data class InvoiceDetailsRequest(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("terminalId") val terminalId: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("keyPay") val keyPay: String,
    @SerializedName("invoiceStatus") val invoiceStatus: String,
    @SerializedName("refuelJob") val refuelJob: RefuelJobRequest?
)
