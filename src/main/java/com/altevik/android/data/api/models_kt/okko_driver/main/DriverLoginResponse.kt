/*
 * Gson target for a login reply: access and refresh tokens, two follow-up flags, and the user's
 * name, company, phone and id.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

/**
 * With no constructor defaults, Gson leaves any field missing from the JSON null despite its
 * non-null Kotlin type.
 */
data class DriverLoginResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("need2Fa")
    val need2Fa: Boolean,
    @SerializedName("needCreatePassword")
    val needCreatePassword: Boolean,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("userPhone")
    val userPhone: String,
    @SerializedName("userId")
    val userId: String
)
