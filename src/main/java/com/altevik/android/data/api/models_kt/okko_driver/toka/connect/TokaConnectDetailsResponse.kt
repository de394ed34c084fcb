/*
 * Gson-mapped scan details: a price list of article codes with integer prices, plus a service name
 * and an address.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.connect

import com.google.gson.annotations.SerializedName

data class TokaConnectDetailsResponse(
    @SerializedName("priceList") val priceList: List<TokaPriceListItemResponse>,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("address") val address: String
)
