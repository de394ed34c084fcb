package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * One payment transaction of a cross-sale order, as listed in MessageData.
 */
data class Transaction(
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("terminalId") val terminalId: String,
    @SerializedName("merchantName") val merchantName: String,
    @SerializedName("transactionStatus") val transactionStatus: String?,
    @SerializedName("reconciliationDate") val reconciliationDate: String,
    @SerializedName("rrn") val rrn: String,
    @SerializedName("pan") val pan: String,
    @SerializedName("approvalCode") val approvalCode: String,
    @SerializedName("aquier") val aquier: String,
    @SerializedName("aquierMfo") val aquierMfo: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("mop") val mop: String,
    @SerializedName("cardAlias") val cardAlias: String?,
)
