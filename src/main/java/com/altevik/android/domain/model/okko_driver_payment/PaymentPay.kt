/*
 * Holds a payment result with approvalCode and rrn; crossSales is nullable, so callers must handle
 * a missing list.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class PaymentPay(
    @SerializedName("approvalCode")
    val approvalCode: String,
    @SerializedName("rrn")
    val rrn: String,
    @SerializedName("crossSales")
    val crossSales: List<CrossSale>?
)
