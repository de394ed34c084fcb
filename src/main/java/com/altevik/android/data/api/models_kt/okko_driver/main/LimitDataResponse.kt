/*
 * Gson builds a limit record from JSON keys: a title, a currency type, and whole-number limit,
 * used and remaining amounts.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class LimitDataResponse(
    @SerializedName("title") val title: String,
    @SerializedName("currencyType") val currencyType: String,
    @SerializedName("limit") val limit: Int,
    @SerializedName("used") val used: Int,
    @SerializedName("remaining") val remaining: Int
)
