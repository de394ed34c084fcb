/*
 * Order line for requests, pairing an integer article code with the quantity wanted.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class OrderItemRequest(
    @SerializedName("articleCode")
    val articleCode: Int,
    @SerializedName("quantity")
    val quantity: Int
)
