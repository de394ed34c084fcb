/*
 * Gson model of one price list entry: an article code and an integer price.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

data class TokaPriceListItemRequest(
    @SerializedName("articleCode") val articleCode: String,
    @SerializedName("price") val price: Int
)
