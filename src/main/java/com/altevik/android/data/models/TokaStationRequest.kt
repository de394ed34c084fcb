/*
 * Gson model of one station, with its id, title, address and nested PortRequest entries.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class TokaStationRequest (
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("ports")
    val ports: List<PortRequest>
)
