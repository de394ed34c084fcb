/*
 * Declares the auth-service endpoints for phone OTP, registration, password login and biometric
 * login as RxJava types, and each request is sent only when its Single or Completable is
 * subscribed. The login calls decode UserData, registration decodes a CardNumber, and the OTP
 * calls report only success or failure.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
import com.altevik.android.data.models.BiometryToken
import com.altevik.android.data.models.CardNumber
import com.altevik.android.data.models.Login
import com.altevik.android.data.models.Otp
import com.altevik.android.data.models.Phone
import com.altevik.android.data.models.Registration
import com.altevik.android.data.models.UserData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthV2Api {
    /**
     * Posts the caller-built JSON unchanged and decodes UserData; it is the only method here that
     * declares no Authorization header.
     */
    @POST("auth-service/api/v1/biometric/login")
    fun biometryLogin(@Body jsonParams: JsonObject): Single<UserData>

    @POST("auth-service/api/v1/biometric/register")
    @Headers("Authorization: token for replace")
    fun getBiometryLoginToken(@Body jsonParams: JsonObject? = JsonObject()): Single<BiometryToken>

    /**
     * POST /auth-service/api/v2/otp
     */
    @POST("auth-service/api/v2/otp")
    @Headers("Authorization: token for replace")
    fun sendPhone(@Body phone: Phone): Completable

    /**
     * POST /auth-service/api/v2/otp/check
     */
    @POST("auth-service/api/v2/otp/check")
    @Headers("Authorization: token for replace")
    fun checkOtp(@Body otp: Otp): Completable

    /**
     * POST /auth-service/api/v2/registration
     */
    @POST("auth-service/api/v2/registration")
    @Headers("Authorization: token for replace")
    fun registration(@Body registration: Registration): Single<CardNumber>

    /**
     * POST /auth-service/api/v2/login
     */
    @POST("auth-service/api/v2/login")
    @Headers("Authorization: token for replace")
    fun login(@Body login: Login): Single<UserData>
}
