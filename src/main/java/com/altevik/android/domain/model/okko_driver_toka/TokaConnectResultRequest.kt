/*
 * Gson model pairing TokaConnectDetailsRequest scan details with a token string.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

data class TokaConnectResultRequest(
    @SerializedName("scanDetails") val scanDetails: TokaConnectDetailsRequest,
    @SerializedName("token") val token: String
)
