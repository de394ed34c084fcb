/*
 * Holds one fiscal receipt record as Gson reads it from JSON, with receipt fields plus nested
 * lists of ItemResponce and TransactionDetailResponce entries. @SerializedName binds each JSON
 * key, so renaming a Kotlin property keeps the wire format.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin emits a no-argument constructor. A
 * key missing from the JSON leaves its property null, so callers must null-check every field, both
 * lists included.
 */
data class FiscalsItemResponce(
    @SerializedName("invoiceId") val invoiceId: String? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("receiptNumber") val receiptNumber: String? = null,
    @SerializedName("totalAmount") val totalAmount: Int? = null,
    @SerializedName("fiscalNumber") val fiscalNumber: String? = null,
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("siteId") val siteId: String? = null,
    @SerializedName("receiptNumberRef") val receiptNumberRef: String? = null,
    @SerializedName("aquier") val aquier: String? = null,
    @SerializedName("serviceId") val serviceId: String? = null,
    @SerializedName("serviceName") val serviceName: String? = null,
    @SerializedName("mop") val mop: String? = null,
    @SerializedName("fishkaTransId") val fishkaTransId: String? = null,
    @SerializedName("items") val items : List<ItemResponce>? = null,
    @SerializedName("transactionDetails") val transactionDetails : List<TransactionDetailResponce>? = null,
    @SerializedName("zreport") val zreport: String? = null,
    @SerializedName("okkoOnlineText") val okkoOnlineText: String? = null,
    @SerializedName("verifiedText") val verifiedText: String? = null,
    @SerializedName("paymentText") val paymentText: String? = null,
    @SerializedName("infoText") val infoText: String? = null,
)
