/*
 * Gson widget payload with a balance, a card number and fuel prices, all nullable.
 */
package com.altevik.android.data.api.models_kt.widgets

import com.google.gson.annotations.SerializedName

/**
 * Only cardNumber is mutable, and it reads the JSON key "card".
 */
data class WidgetInfoResponse(
    @SerializedName("balance")
    val balance: Long? = null,

    @SerializedName("card")
    var cardNumber: String? = null,

    @SerializedName("fuels")
    val fuelPrices: List<WidgetFuelResponse>? = null,
)
