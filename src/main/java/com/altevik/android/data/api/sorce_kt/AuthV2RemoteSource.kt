/*
 * Builds the request bodies for AuthV2Api and passes back its RxJava calls unchanged, so callers
 * subscribe and handle errors. Registration and both login methods attach a promo string that is
 * built from two stored preference values. The login bodies run each field through EncodeUtil
 * before it is sent. The biometric calls instead put the trusted device id into a plain
 * JsonObject.
 */
package com.altevik.android.data.api.sorce_kt

import com.google.gson.JsonObject
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.AppUtil
import com.altevik.android.common.util.EncodeUtil
import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.api.servise_kt.AuthV2Api
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.models.BiometryToken
import com.altevik.android.data.models.CardNumber
import com.altevik.android.data.models.Login
import com.altevik.android.data.models.Otp
import com.altevik.android.data.models.Phone
import com.altevik.android.data.models.Registration
import com.altevik.android.data.models.UserData
import io.reactivex.Completable
import io.reactivex.Single

class AuthV2RemoteSource constructor(
    private val api: AuthV2Api,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val trustedDeviceUtil: TrustedDeviceUtil
) : FishkaApiDataSource<AuthV2Api>(api) {

    // имплементация подстановки промокода при регистрации
    private fun getPromo(): String? {
        val afSub1 = sharedPrefsDataManager.getAfSub1()
        val campaign = sharedPrefsDataManager.getCampaign()
        
        // A promo is built only when both values are stored. For example, afSub1 abc and campaign
        // spring give abc_spring, and if either one is missing the result is null.
        if (afSub1 != null && campaign != null){
            return afSub1 + "_" + campaign
        }
    
        return null
    }

    fun registration(registration: Registration): Single<CardNumber> {
        // This mutates the caller's Registration object and replaces any promo already on it, even
        // with null.
        registration.promo = getPromo()

        return api.registration(registration)
    }

    fun checkOtp(phone: String, smsCode: String): Completable {
        return api.checkOtp(Otp(phone, smsCode))
    }

    fun loginBySmsCode(phone: String, smsCode: String): Single<UserData> {
        // An SMS login puts the code into the otp field and leaves the password unset.
        val login = Login(
            login = EncodeUtil.encode(phone),
            otp = EncodeUtil.encode(smsCode),
            deviceId = EncodeUtil.encode(trustedDeviceUtil.deviceId),
            deviceName = EncodeUtil.encode(AppUtil.getDeviceName()),
            promo = getPromo(),
        )
        return api.login(login)
    }

    fun loginByPinCode(phone: String, pinCode: String): Single<UserData> {
        // A PIN login fills password instead of otp. The PIN is hashed by encodeSHA256 first, and
        // the hash then gets the same outer encoding as the other fields.
        val login = Login(
            login = EncodeUtil.encode(phone),
            password = EncodeUtil.encode((EncodeUtil.encodeSHA256(pinCode))),
            deviceId = EncodeUtil.encode(trustedDeviceUtil.deviceId),
            deviceName = EncodeUtil.encode(AppUtil.getDeviceName()),
            promo = getPromo()
        )
        return api.login(login)
    }

    fun sendPhone(phone: String): Completable {
        return api.sendPhone(Phone(phone))
    }

    fun getBiometryLoginToken(): Single<BiometryToken> {
        val body = JsonObject()
        // Unlike in the Login bodies, the device id is added here as it is, without EncodeUtil.
        body.addProperty("deviceId", trustedDeviceUtil.deviceId)
        return api.getBiometryLoginToken(body)
    }

    fun biometryLogin(token: String): Single<UserData> {
        val body = JsonObject()
        body.addProperty("deviceId", trustedDeviceUtil.deviceId)
        body.addProperty("token", token)
        return api.biometryLogin(body)
    }


}
