package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Запрос на оплату.
 */
data class CrossSalePaymentRequest(
    @SerializedName("session") val session: String?,
    @SerializedName("siteId") val siteId: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("cardAlias") val cardAlias: String,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("goodsBasket") val goodsBasket: List<PaymenGood>,
    @SerializedName("paymentType") val paymentType: String
)
