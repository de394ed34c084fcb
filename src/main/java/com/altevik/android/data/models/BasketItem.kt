/*
 * A single basket line read by Gson. Quantity and price are whole numbers, and any missing field
 * stays null.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class BasketItem(
        @SerializedName("quantity")
        val quantity: Int? = null,
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("productName")
        val productName: String? = null
)
