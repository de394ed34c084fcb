/*
 * Gson-mapped line item pairing an article code with integer price and quantity.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class PaymenGood(
    @SerializedName("articleCode") val articleCode: String,
    @SerializedName("price") val price: Int,
    @SerializedName("quantity") val quantity: Int,
)
