/*
 * Declares Retrofit endpoints for two-factor settings, the list of authorized devices, and the app
 * version and device token stored in the profile. Every method sends the same fixed Authorization
 * header. Reads return RxJava Singles of the parsed body, and writes return Completables that
 * report only success or failure.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.AuthorizedDeviceEntity
import com.altevik.android.data.entity.TwoFactorEntity
import com.altevik.android.data.entity.TwoFactorResponseEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthService {
    /**
     * When enable is null, Retrofit leaves the method2Fa query parameter out of the URL.
     */
    @Headers(value = ["Authorization: token for replace"])
    @GET("auth-service/user/settings/2fa")
    fun get2FA(@Query("method2Fa") enable: String?): Single<List<TwoFactorEntity>>

    @Headers(value = ["Authorization: token for replace"])
    @PUT("auth-service/user/settings/2fa")
    fun put2FA(@Body str: JsonObject): Single<TwoFactorResponseEntity>

    @Headers(value = ["Authorization: token for replace"])
    @GET("auth-service/user/settings/authorized_devices")
    fun getAuthorizedDevices(): Single<List<AuthorizedDeviceEntity>>

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/info/app")
    fun updateAppVersion(@Body jsonParams: JsonObject): Completable

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/firebase_token")
    fun updateDeviceToken(@Body jsonParams: JsonObject): Completable

    /**
     * addAuthorizedDevice and deleteAuthorizedDevice share one path and differ only in HTTP
     * method. The add call carries its data in a JSON body, and the delete call carries it in a
     * query parameter.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("auth-service/user/settings/authorized_device")
    fun addAuthorizedDevice(@Body jsonParams: JsonObject): Completable

    /**
     * A null deviceId drops the deviceId query parameter rather than failing.
     */
    @Headers(value = ["Authorization: token for replace"])
    @DELETE("auth-service/user/settings/authorized_device")
    fun deleteAuthorizedDevice(@Query("deviceId") deviceId: String?): Completable
}
