/*
 * Gson model for a fuel fiscal record, giving ordered, returned and actual quantities plus a
 * timestamp, with an article code and payment result attached.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class FiscalResponse(
    @SerializedName("orderedQuantity") val orderedQuantity: Long,
    @SerializedName("returnedQuantity") val returnedQuantity: Long?,
    @SerializedName("actualQuantity") val actualQuantity: Long,
    @SerializedName("timestamp") val timestamp: Long
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it and the payment field
     * below.
     */
    var articleCode: String = ""
    var paymentPay: PaymentPayResponse? = null
}
