/*
 * Gson target for one port's JSON, carrying its number, title, price, optional power and status,
 * and optional service and site ids.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName
import com.altevik.android.domain.model_kt.diver_toka.PortStatus

/**
 * Gson does not enforce Kotlin nullability, so a missing key for a non-null field such as icon can
 * still yield null at runtime.
 */
data class PortResponse(
    @SerializedName("id") val id: String,
    @SerializedName("number") val number: Int,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Double,
    @SerializedName("power") val power: Float?,
    @SerializedName("icon") val icon: String,
    @SerializedName("status") val status: PortStatus?,
    @SerializedName("ocppStatusInfo") val ocppStatusInfo: String?,
    @SerializedName("canConnectWithoutPreparingStatus") val canConnectWithoutPreparingStatus: Boolean,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("siteId") val siteId: String?,
)
