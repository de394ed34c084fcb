/*
 * Gson model of a created invoice, holding its amount, the invoice and order ids, ttl and creation
 * time. None of the properties are nullable or have defaults.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class CrossSaleInvoiceResponse(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("invoiceId")
        val invoiceId: String,
        @SerializedName("ttl")
        val ttl: Int,
        @SerializedName("invoiceCreationTime")
        val invoiceCreationTime: Long,
        @SerializedName("orderId")
        val orderId: String
)
