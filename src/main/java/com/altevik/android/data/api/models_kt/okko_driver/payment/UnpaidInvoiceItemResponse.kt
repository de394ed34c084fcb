/*
 * One unpaid invoice line that pairs a fuel type string with its integer price, parsed by Gson.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class UnpaidInvoiceItemResponse(
    @SerializedName("fuelType") val fuelType: String,
    @SerializedName("price") val price: Int,
)
