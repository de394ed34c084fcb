/*
 * Declares the driver-account endpoints: OTP requests, password creation and update, login with an
 * OTP check, token refresh, and queries for cards, coupons and transactions. Request bodies are
 * untyped Gson JsonObjects built by the caller, so their field names are not checked here. Every
 * method sends a Signature header. updatePassword, login and refreshDriverToken send it without an
 * Authorization header, and all the others send both.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.okko_driver.main.CardsResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.CouponsResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLogin2FAResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLoginResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.QrCodeResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.TransactionsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OkkoDriverApi {

    /**
     * The relative URL carries a bare password query string, so this posts to the same otp path as
     * getOtp2Fa but with that parameter added.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/otp?password")
    fun getOtpPassword(@Body body: JsonObject): Completable

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/otp")
    fun getOtp2Fa(@Body body: JsonObject): Completable

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/password")
    fun createPassword(@Body body: JsonObject): Single<DriverLoginResponse>

    @Headers("Signature: signature for replace")
    @PUT("smartvista-integration/api/v1/password")
    fun updatePassword(@Body body: JsonObject): Single<DriverLoginResponse>

    /**
     * Uses PUT on the login path and decodes DriverLogin2FAResponse, while login uses POST on the
     * same path and decodes DriverLoginResponse.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @PUT("smartvista-integration/api/v1/login")
    fun checkOtp(@Body body: JsonObject): Single<DriverLogin2FAResponse>

    @Headers("Signature: signature for replace")
    @POST("smartvista-integration/api/v1/login")
    fun login(@Body body: JsonObject): Single<DriverLoginResponse>

    /**
     * The card and coupon lists use v2 paths, while the calls for a single coupon use v1.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @GET("smartvista-integration/api/v2/cards")
    fun getCards(): Single<CardsResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @GET("smartvista-integration/api/v2/coupons")
    fun getCoupons(): Single<CouponsResponse>

    /**
     * The alias is URL-encoded into the path segment. This GET returns the QR code, and
     * disableCoupon sends a DELETE to the same resource.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @GET("smartvista-integration/api/v1/coupons/{coupon_alias}")
    fun getCouponsQrCode(@Path("coupon_alias") alias: String): Single<QrCodeResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @DELETE("smartvista-integration/api/v1/coupons/{coupon_alias}")
    fun disableCoupon(@Path("coupon_alias") alias: String): Completable

    /**
     * Each map entry becomes one query parameter with its value URL-encoded, so a map of two
     * entries adds two parameters.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @GET("smartvista-integration/api/v1/transactions")
    fun fetchTransactions(@QueryMap filterOptions: Map<String, String>): Single<TransactionsResponse>

    /**
     * Like login, this carries only the Signature header and decodes a fresh DriverLoginResponse.
     */
    @Headers("Signature: signature for replace")
    @POST("smartvista-integration/api/v1/login/refresh")
    fun refreshDriverToken(@Body body: JsonObject): Single<DriverLoginResponse>

    /**
     * Sends a DELETE with the alias in the card_alias path segment and reports only completion or
     * failure.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @DELETE("smartvista-integration/api/v1/coupons/{card_alias}")
    fun disableCard(
        @Path("card_alias") alias: String
    ): Completable
}
