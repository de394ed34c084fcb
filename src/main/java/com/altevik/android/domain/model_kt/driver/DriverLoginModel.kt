/*
 * Immutable login result with both tokens, two flags and user strings; no field is nullable.
 */
package com.altevik.android.domain.model_kt.driver

data class DriverLoginModel(
    val accessToken: String,
    val refreshToken: String,
    val need2Fa: Boolean,
    val needCreatePassword: Boolean,
    val userName: String,
    val companyName: String,
    val userPhone: String,
    val userId: String,
)
