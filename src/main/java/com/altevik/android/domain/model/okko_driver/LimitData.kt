/*
 * Holds one usage limit parsed by Gson. Fields default to empty text or zero, so missing keys give
 * zeros instead of nulls.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class LimitData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("currencyType")
    val currencyType: String = "",
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("used")
    val used: Int = 0,
    @SerializedName("remaining")
    val remaining: Int = 0
)
