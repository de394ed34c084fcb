/*
 * Gson model of scan details: a service name, an address and a list of TokaPriceListItemRequest
 * prices.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

data class TokaConnectDetailsRequest(
    @SerializedName("priceList") val priceList: List<TokaPriceListItemRequest>,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("address") val address: String
)
