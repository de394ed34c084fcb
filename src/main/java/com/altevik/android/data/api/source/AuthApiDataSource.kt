/*
 * Wraps AuthService calls for authorized devices, push token and app version updates, and
 * two-factor settings. Reads pass straight through. Writes first build a Gson JsonObject body with
 * fixed key names and hand it to the matching service call. The constructor rejects a null service
 * via requireNotNull, so every method can use service without null checks.
 */
package com.altevik.android.data.api.source

import android.text.TextUtils
import com.google.gson.JsonObject
import com.altevik.android.data.api.service.AuthService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.AuthorizedDeviceEntity
import com.altevik.android.data.entity.TwoFactorEntity
import com.altevik.android.data.entity.TwoFactorResponseEntity
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.CommonUtils

class AuthApiDataSource(authService: AuthService?) :
    FishkaApiDataSource<AuthService>(requireNotNull(authService)) {

    fun getAuthorizedDevices(): Single<List<AuthorizedDeviceEntity>> =
        service.getAuthorizedDevices()

    fun deleteAuthorizedDevice(deviceId: String?): Completable =
        service.deleteAuthorizedDevice(deviceId)

    fun addAuthorizedDevice(
        deviceId: String?,
        modelPhone: String?,
        osVersion: String?,
        appVersion: String?,
        timestamp: Long,
        country: String?,
        region: String?,
        city: String?
    ): Completable {
        // The five device fields are always added, even when null. The location fields below are
        // added only when TextUtils.isEmpty is false, so a null or "" country leaves the key out
        // entirely.
        val body = JsonObject().apply {
            addProperty("deviceId", deviceId)
            addProperty("modelPhone", modelPhone)
            addProperty("osVersion", osVersion)
            addProperty("appVersion", appVersion)
            addProperty("timestamp", timestamp)
            if (!TextUtils.isEmpty(country)) addProperty("country", country)
            if (!TextUtils.isEmpty(region)) addProperty("region", region)
            if (!TextUtils.isEmpty(city)) addProperty("city", city)
        }
        return service.addAuthorizedDevice(body)
    }

    fun updateDeviceToken(fcmToken: String?, appVersion: String?): Completable {
        // The token goes under "token" here, while updateAppVersion sends the same value under
        // "fcmToken". clientType is always the constant 3.
        val body = CommonUtils.jsonObjectOf("token", fcmToken).apply {
            addProperty("clientType", 3)
            addProperty("appVersion", appVersion)
        }
        return service.updateDeviceToken(body)
    }

    fun updateAppVersion(fcmToken: String?, appVersion: String?): Completable {
        val body = JsonObject().apply {
            addProperty("fcmToken", fcmToken)
            addProperty("appVersion", appVersion)
        }
        return service.updateAppVersion(body)
    }

    fun get2FA(method: String?): Single<List<TwoFactorEntity>> =
        service.get2FA(method)

    fun put2FA(method: String?, enabled: Boolean, authCode: String?): Single<TwoFactorResponseEntity> {
        val body = CommonUtils.jsonObjectOf("method2Fa", method).apply {
            addProperty("enabled", enabled)
            // Only null leaves authCode out, so an empty string is still sent. Enabling with a
            // null code yields {"method2Fa": m, "enabled": true}.
            if (authCode != null) addProperty("authCode", authCode)
        }
        return service.put2FA(body)
    }
}
