/*
 * Gson-mapped result pairing a required token with scan details that may come back as JSON null.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.connect

import com.google.gson.annotations.SerializedName

data class TokaConnectResultResponse(
    @SerializedName("scanDetails") val scanDetails: TokaConnectDetailsResponse?,
    @SerializedName("token") val token: String
)
