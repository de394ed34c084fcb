/*
 * Gson response body that maps the JSON keys qrToken, stationId and portId onto three string
 * properties.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka

import com.google.gson.annotations.SerializedName

data class RestoreSessionResponse(
    @SerializedName("qrToken") val qrToken: String,
    @SerializedName("stationId") val stationId: String,
    @SerializedName("portId") val portId: String
)
