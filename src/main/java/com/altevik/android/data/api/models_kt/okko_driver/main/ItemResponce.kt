/*
 * Describes one receipt line entry, read by Gson inside FiscalsItemResponce.items.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

/**
 * Price and quantity are Int, but discount and amount arrive as strings; each is null when absent.
 */
data class ItemResponce(
    @SerializedName("articleCode") val articleCode: String? = null,
    @SerializedName("articleName") val articleName: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("amount") val amount: String? = null,
)
