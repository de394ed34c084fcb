/*
 * Holds an unpaid invoice that names merchant, terminal and order, with the fuel Items it covers
 * as a list.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class UnpaidInvoice(
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("terminalId")
    val terminalId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("items")
    val items: List<Item>
)
