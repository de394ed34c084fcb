/*
 * Holds an access token alongside two Boolean flags, need2Fa and needCreatePassword.
 */
package com.altevik.android.domain.model_kt.driver

data class DriverLogin2FAModel(
    val accessToken: String,
    val needCreatePassword: Boolean,
    val need2Fa: Boolean
)
