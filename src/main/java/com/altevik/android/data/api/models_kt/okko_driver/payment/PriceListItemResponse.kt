/*
 * Gson model of one price list entry: an integer price for an article code.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class PriceListItemResponse(
    @SerializedName("price") val price: Int,
    @SerializedName("articleCode") val articleCode: String,
)
