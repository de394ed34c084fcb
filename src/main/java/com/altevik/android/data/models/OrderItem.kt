/*
 * Gson-mapped pair of article code and quantity for one order line.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("articleCode")
    val articleCode: Int,
    @SerializedName("quantity")
    val quantity: Int
)
