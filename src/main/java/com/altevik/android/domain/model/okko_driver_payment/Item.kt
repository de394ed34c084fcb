/*
 * Holds a fuel type and its Int price, as listed in UnpaidInvoice.items.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("fuelType")
    val fuelType: String,
    @SerializedName("price")
    val price: Int
)
