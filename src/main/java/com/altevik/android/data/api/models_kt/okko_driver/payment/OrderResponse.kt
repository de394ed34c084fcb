/*
 * Gson model that holds just the order id returned by the server.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("orderId") val orderId: String
)
