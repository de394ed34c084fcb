/*
 * Declares the Rx contract for phone-based sign-in: send a phone, log in by SMS or PIN code,
 * register, and log in by biometry token. Each login variant yields a UserModel.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.RegistrationModel
import com.altevik.android.domain.model.auth_new.User

import io.reactivex.Completable
import io.reactivex.Single

interface AuthV2Repository {

    fun sendPhone(phone: String): Completable

    fun loginBySmsCode(phone: String, smsCode: String): Single<UserModel>

    fun loginByPinCode(phone: String, pinCode: String): Single<UserModel>

    fun reLoginByPinCode(phone: String, pinCode: String): Single<UserModel>

    fun registration(user: User, registrationModel: RegistrationModel): Single<Long>

    /**
     * The only synchronous member: it returns the token directly, possibly null, instead of
     * through an Rx type.
     */
    fun getSecureToken(): String?

    fun checkSmsCode(phone: String, smsCode: String): Completable

    fun setTestingPhone(testingPhone: String): Completable

    /**
     * Emits a String token, the same type that biometryLogin takes as its argument.
     */
    fun getBiometryLoginToken(): Single<String>

    fun biometryLogin(token: String): Single<UserModel>
}
