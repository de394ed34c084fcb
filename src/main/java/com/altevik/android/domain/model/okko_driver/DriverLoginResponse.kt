/*
 * Models a full login reply: access and refresh tokens, the need2Fa and needCreatePassword flags,
 * and the user's name, company, phone and id.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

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
