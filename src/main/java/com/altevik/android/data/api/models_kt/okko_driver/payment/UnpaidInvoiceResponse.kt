/*
 * Describes an unpaid invoice as Gson reads it: merchant, terminal and order identifiers plus its
 * list of fuel-and-price items.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class UnpaidInvoiceResponse(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("terminalId") val terminalId: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("items") val items: List<UnpaidInvoiceItemResponse>,
)
