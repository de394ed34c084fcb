/*
 * Gson-mapped location; every field may be null, and lat and lon are strings that callers must
 * parse before use.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class AzkLocationResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
)
