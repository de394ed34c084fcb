/*
 * Gson wrapper for a basket; basketItems stays null when the key is absent.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class BasketResponse(
        @SerializedName("basketItems")
        val basketItems: List<BasketItem>? = null
)
