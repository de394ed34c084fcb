/*
 * Gson model of one cross-sale entry attached to a payment result.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class PaymentPayCrossSaleResponse(
    @SerializedName("bundleName") val bundleName: String? = null,
    @SerializedName("serviceToken") val serviceToken: String? = null
)
