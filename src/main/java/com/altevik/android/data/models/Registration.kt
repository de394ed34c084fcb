package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the v2 registration call. The remote source sets promo just before sending.
 */
data class Registration(
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("birthDate")
    val birthDate: Long? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("rulesOfUseAccepted")
    val rulesOfUseAccepted: Boolean = false,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("deviceUniqueId")
    val deviceUniqueId: String? = null,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("promo")
    var promo: String? = null
)
