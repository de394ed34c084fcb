/*
 * Gson model of a fuel type's balance, with quantity and balance read as Long values.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class UahBalanceResponse(
    @SerializedName("fuelType")
    val fuelType: String,

    @SerializedName("quantity")
    val quantity: Long,

    @SerializedName("balance")
    val balance: Long



)
