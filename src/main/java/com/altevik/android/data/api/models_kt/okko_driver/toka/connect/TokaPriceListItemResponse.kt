/*
 * One price-list entry: an article code and its price, read as a JSON integer.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.connect

import com.google.gson.annotations.SerializedName

data class TokaPriceListItemResponse(
    @SerializedName("articleCode") val articleCode: String,
    @SerializedName("price") val price: Int
)
