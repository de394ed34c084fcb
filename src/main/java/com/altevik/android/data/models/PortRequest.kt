/*
 * Gson model for one port entry inside a station's port list, where keys match property names and
 * nullable properties cover fields the JSON may omit.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName
import com.altevik.android.domain.model.okko_driver.PortStatus

/**
 * Gson fills fields reflectively, so a non-null property can still end up null when its key is
 * missing.
 */
data class PortRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("power")
    val power: Float?,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("status")
    val status: PortStatus?,
    @SerializedName("ocppStatusInfo")
    val ocppStatusInfo: String?,
    @SerializedName("canConnectWithoutPreparingStatus")
    val canConnectWithoutPreparingStatus: Boolean,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("siteId")
    val siteId: String?,
)
