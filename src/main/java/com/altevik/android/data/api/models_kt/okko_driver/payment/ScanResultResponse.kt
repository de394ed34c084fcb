/*
 * Holds the Gson-parsed result of a scan: the service name, its address and its price list
 * entries.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class ScanResultResponse(
    @SerializedName("priceList") val priceList: List<PriceListItemResponse>,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("address") val address: String,
)
