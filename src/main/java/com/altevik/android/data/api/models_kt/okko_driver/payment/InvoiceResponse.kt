/*
 * Gson model of a payment invoice, with order, merchant and terminal ids, a payment key, the
 * amount and the status.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class InvoiceResponse(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("terminalId") val terminalId: String,
    @SerializedName("keyPay") val keyPay: String,
    @SerializedName("amount") val amount: Long,
    @SerializedName("invoiceStatus") val invoiceStatus: String,
    @SerializedName("refuelJob") var refuelJob: InvoiceRefuelJobResponse? = null
)
