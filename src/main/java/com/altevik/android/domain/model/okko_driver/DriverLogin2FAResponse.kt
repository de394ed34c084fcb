/*
 * Models a login reply with only an access token and the needCreatePassword and need2Fa flags, and
 * no refresh token or user details.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class DriverLogin2FAResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("needCreatePassword")
    val needCreatePassword: Boolean,
    @SerializedName("need2Fa")
    val need2Fa: Boolean
)
