/*
 * Gson model holding a QR token, a station ID and a port ID, all as strings.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

data class RestoreSession(
    @SerializedName("qrToken") val qrToken: String,
    @SerializedName("stationId") val stationId: String,
    @SerializedName("portId") val portId: String
)
