/*
 * Wraps a single order identifier so it serializes as a JSON object.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("orderId")
    val orderId: String
)
