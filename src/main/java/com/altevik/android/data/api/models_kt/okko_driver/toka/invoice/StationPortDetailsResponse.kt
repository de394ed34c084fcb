/*
 * Gson fills StationPortDetailsResponse with a station port's identifiers, address, display text,
 * icon, price and power, each from its SerializedName key.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.invoice

import com.google.gson.annotations.SerializedName

/**
 * Only portPower is nullable, and price is read as Double.
 */
data class StationPortDetailsResponse(
    @SerializedName("stationId") val stationId: Int,
    @SerializedName("portId") val portId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("address") val address: String,
    @SerializedName("portNumber") val portNumber: Int,
    @SerializedName("portIcon") val portIcon: String,
    @SerializedName("portTitle") val portTitle: String,
    @SerializedName("price") val price: Double,
    @SerializedName("portPower") val portPower: Float?
)
