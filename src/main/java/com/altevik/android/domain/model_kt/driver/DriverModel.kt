package com.altevik.android.domain.model_kt.driver

data class DriverModel(
    val id: String,
    val companyName: String,
    val userPhone: String,
    val userName: String,
    val login: String,
    val token: String,
    val refreshToken: String,
    val timeChanged: Long,
    val current: Boolean
)
