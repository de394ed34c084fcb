/*
 * Holds a scan response with service name, address and price list; Gson leaves a field null if its
 * key is missing.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class ScanResult(
    @SerializedName("priceList")
    val priceList: List<PriceListItem>,
    @SerializedName("serviceName")
    val serviceName: String,
    @SerializedName("address")
    val address: String
)
