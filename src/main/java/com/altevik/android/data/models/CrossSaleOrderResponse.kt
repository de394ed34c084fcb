package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Ответ на создание заказа: [orderId].
 */
data class CrossSaleOrderResponse(
    @SerializedName("orderId") val orderId: String
)
