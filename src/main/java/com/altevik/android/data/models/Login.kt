/*
 * Login request body carrying credentials, device details and an optional promo, each bound to its
 * JSON key through SerializedName.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance built without clientType sends 3.
 */
data class Login(
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("clientType")
    val clientType: Int = 3,
    @SerializedName("promo")
    val promo: String? = null
)
