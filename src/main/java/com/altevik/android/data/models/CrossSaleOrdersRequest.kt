package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Запрос на создание заказа.
 *
 * `session` может быть null.
 */
data class CrossSaleOrdersRequest(
    @SerializedName("session") val session: String?,
    @SerializedName("itemList") val itemList: List<OrderItemRequest>,
    @SerializedName("cardAlias") val cardAlias: String
)
