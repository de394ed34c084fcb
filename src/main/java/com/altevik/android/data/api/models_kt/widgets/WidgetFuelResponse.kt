/*
 * Gson model of one fuel entry in a widget's price list; absent keys stay null.
 */
package com.altevik.android.data.api.models_kt.widgets

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "code" fills fuelType, and price is a whole-number Long.
 */
data class WidgetFuelResponse(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("price")
    val price: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("code")
    val fuelType: String? = null,
)
