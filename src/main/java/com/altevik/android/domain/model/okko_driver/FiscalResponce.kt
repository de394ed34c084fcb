/*
 * Holds a fiscal receipt record that Gson parses from JSON. Each field is bound to its exact JSON
 * key by @SerializedName, and line items and transaction details arrive as nested lists. Every
 * field is nullable and defaults to null, so callers must handle nulls wherever a key is absent.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Gson can
 * therefore build an instance with these defaults and fill only the keys that are present.
 * Renaming a property leaves its JSON key unchanged.
 */
data class FiscalResponce(
    @SerializedName("invoiceId")
    val invoiceId: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("receiptNumber")
    val receiptNumber: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: Int? = null,
    @SerializedName("fiscalNumber")
    val fiscalNumber: String? = null,
    @SerializedName("pos")
    val pos: String? = null,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("receiptNumberRef")
    val receiptNumberRef: String? = null,
    @SerializedName("aquier")
    val aquier: String? = null,
    @SerializedName("serviceId")
    val serviceId: String? = null,
    @SerializedName("serviceName")
    val serviceName: String? = null,
    @SerializedName("mop")
    val mop: String? = null,
    @SerializedName("fishkaTransId")
    val fishkaTransId: String? = null,
    @SerializedName("items")
    val items: List<ItemResponce>? = null,
    @SerializedName("transactionDetails")
    val transactionDetails: List<TransactionDetailResponce>? = null,
    @SerializedName("zreport")
    val zreport: String? = null,
    @SerializedName("okkoOnlineText")
    val okkoOnlineText: String? = null,
    @SerializedName("verifiedText")
    val verifiedText: String? = null,
    @SerializedName("paymentText")
    val paymentText: String? = null,
    @SerializedName("infoText")
    val infoText: String? = null
)
