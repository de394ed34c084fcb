/*
 * Gson target for a login reply that carries an access token and flags for password creation and
 * two-factor steps.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class DriverLogin2FAResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("needCreatePassword")
    val needCreatePassword: Boolean,
    @SerializedName("need2Fa")
    val need2Fa: Boolean,
)
