/*
 * Gson model of the station, port, address and price sent with an invoice in TokaInvoiceResponse.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

/**
 * IDs are Int here but String in RestoreSession; only portPower is nullable.
 */
data class StationPortDetailsRequest(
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
