/*
 * Forwards driver account calls (sign-in, token refresh, one-time codes, password changes,
 * transactions, cards and coupons) to OkkoDriverApi. Each method packs its arguments into a
 * request body with the inherited json helper, or into a query map, and returns the api's Rx
 * stream unchanged, so threading, retries and error mapping belong to callers. The device id from
 * TrustedDeviceUtil goes into the login, checkOtp, updatePassword and createPassword bodies, but
 * not into the token refresh or the requests for a one-time code. No state is kept between calls.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.api.models_kt.okko_driver.main.CardsResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.CouponsResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLogin2FAResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLoginResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.QrCodeResponse
import com.altevik.android.data.api.models_kt.okko_driver.main.TransactionsResponse
import com.altevik.android.data.api.servise_kt.OkkoDriverApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource

import io.reactivex.Completable
import io.reactivex.Single

class OkkoDriverRemoteSource(
    api: OkkoDriverApi,
    private val trustedDeviceUtil: TrustedDeviceUtil
) : FishkaApiDataSource<OkkoDriverApi>(api) {

    /**
     * The device id is read from trustedDeviceUtil on each call, so the body carries whatever
     * value it holds at that moment.
     */
    fun login(login: String, password: String): Single<DriverLoginResponse> {
        return service.login(
            json(
                "login" to login,
                "password" to password,
                "deviceId" to trustedDeviceUtil.deviceId
            )
        )
    }

    /**
     * Unlike login, this body has no deviceId. refreshToken may be null and is handed to json as
     * it is.
     */
    fun refreshDriverToken(reason: String, refreshToken: String?): Single<DriverLoginResponse> {
        return service.refreshDriverToken(
            json(
                "refreshToken" to refreshToken,
                "reason" to reason
            )
        )
    }

    /**
     * Completable reports only success or failure, so any code the server issues never reaches
     * this layer.
     */
    fun getOtpPassword(login: String): Completable {
        return service.getOtpPassword(json("login" to login))
    }

    /**
     * The phone argument travels under the key "mobile", which checkOtp also uses.
     */
    fun getOtp2Fa(login: String, phone: String): Completable {
        return service.getOtp2Fa(json("login" to login, "mobile" to phone))
    }

    /**
     * The body reuses the login and "mobile" pair sent by getOtp2Fa, adds the entered otp and the
     * device id, and yields the 2FA response type instead of DriverLoginResponse.
     */
    fun checkOtp(
        login: String,
        phone: String,
        otp: String,
    ): Single<DriverLogin2FAResponse> {
        return service.checkOtp(
            json(
                "login" to login,
                "mobile" to phone,
                "otp" to otp,
                "deviceId" to trustedDeviceUtil.deviceId
            )
        )
    }

    /**
     * The body has the same shape as createPassword's: login, new password, otp and device id.
     * Only the endpoint differs.
     */
    fun updatePassword(
        login: String,
        password: String,
        otp: String,
    ): Single<DriverLoginResponse> {
        return service.updatePassword(
            json(
                "login" to login,
                "password" to password,
                "otp" to otp,
                "deviceId" to trustedDeviceUtil.deviceId
            )
        )
    }

    fun createPassword(
        login: String,
        password: String,
        otp: String,
    ): Single<DriverLoginResponse> {
        return service.createPassword(
            json(
                "login" to login,
                "password" to password,
                "otp" to otp,
                "deviceId" to trustedDeviceUtil.deviceId
            )
        )
    }

    /**
     * The dates are Longs and are sent as text. Their unit is whatever the caller supplies.
     */
    fun fetchTransactions(
        startDate: Long,
        endDate: Long,
        successful: Boolean?,
        objectType: Int?,
    ): Single<TransactionsResponse> {
        // Every value is converted to a String. For example, startDate=1000, endDate=2000,
        // successful=null and objectType=3 give {startDate=1000, endDate=2000, objectType=3}.
        val params = buildMap<String, String> {
            put("startDate", startDate.toString())
            put("endDate", endDate.toString())
            // A null filter adds no key at all, rather than an empty or "null" value, so the
            // server sees it as absent.
            successful?.let {
                put("successful", it.toString())
            }
            objectType?.let {
                put("objectType", it.toString())
            }
        }
        return service.fetchTransactions(params)
    }

    /**
     * The card and coupon calls below pass their alias straight to the service, with no body built
     * here.
     */
    fun getCards(): Single<CardsResponse> {
        return service.getCards()
    }

    fun disableCard(alias: String): Completable {
        return service.disableCard(alias)
    }

    fun getCoupons(): Single<CouponsResponse> {
        return service.getCoupons()
    }

    fun disableCoupon(alias: String): Completable {
        return service.disableCoupon(alias)
    }

    fun getCouponsQrCode(alias: String): Single<QrCodeResponse> {
        return service.getCouponsQrCode(alias)
    }
}
