/*
 * Describes one line item in FiscalResponce.items as parsed by Gson. Price and quantity are
 * numeric, discount and amount arrive as strings, and any field may be null.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class ItemResponce(
    @SerializedName("articleCode")
    val articleCode: String? = null,
    @SerializedName("articleName")
    val articleName: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("amount")
    val amount: String? = null
)
