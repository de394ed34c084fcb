package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * A charging station with its ports, as the station lookup returns it.
 */
data class TokaStationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("address") val address: String,
    @SerializedName("ports") val ports: List<PortResponse>?,
)
