/*
 * Gson model of a payment result, with approval code, rrn and any cross-sale entries.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class PaymentPayResponse(
    @SerializedName("approvalCode") val approvalCode: String,
    @SerializedName("rrn") val rrn: String,
    @SerializedName("crossSales") val crossSales: List<PaymentPayCrossSaleResponse>? = null
)
