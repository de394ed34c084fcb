/*
 * Repository that sends auth requests through AuthV2RemoteSource and, on a successful login,
 * stores the session. Each login turns UserData into a UserEntity, adjusts the PIN flag, then
 * processLoggedUser writes tokens and flags to preferences, replaces the stored user, card and
 * target in turn, and emits the mapped UserModel. SMS and biometry logins skip all storage when
 * the server marks the user undefined. loginByPinCode adds a delay and I/O retries on top of the
 * same flow that reLoginByPinCode runs without them.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.EncodeUtil
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource
import com.altevik.android.data.db.source.FishkaCardDbDataSource
import com.altevik.android.data.db.source.TargetDbDataSource
import com.altevik.android.data.db.source.UserDbDataSource
import com.altevik.android.data.entity.TargetEntity
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.data.entity.mapper.UserEntityDataMapper
import com.altevik.android.data.models.BiometryToken
import com.altevik.android.data.models.CardNumber
import com.altevik.android.data.models.UserData
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.RegistrationModel
import com.altevik.android.domain.model.auth_new.User
import com.altevik.android.domain.repository.AuthV2Repository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

class AuthV2RepositoryImpl(
    private val authRemoteSource: AuthV2RemoteSource,
    private val userEntityDataMapper: UserEntityDataMapper,
    private val dbDataSource: UserDbDataSource,
    private val targetDbDataSource: TargetDbDataSource,
    private val sharedPrefsManager: SharedPrefsDataManager,
    private val fishkaCardDbDataSource: FishkaCardDbDataSource
) : AuthV2Repository {

    /**
     * Only the card number from the server's CardNumber reply is emitted.
     */
    override fun registration(user: User, registrationModel: RegistrationModel): Single<Long> {
        return authRemoteSource.registration(mapToRegistration(user, registrationModel))
            .map(io.reactivex.functions.Function<CardNumber, Long> { it.cardNo })
    }

    override fun sendPhone(phone: String): Completable {
        return authRemoteSource.sendPhone(EncodeUtil.encode(phone))
    }

    override fun checkSmsCode(phone: String, smsCode: String): Completable {
        return authRemoteSource.checkOtp(
            EncodeUtil.encode(phone),
            EncodeUtil.encode(smsCode)
        )
    }

    /**
     * Because retry sits last, a retried failure resubscribes the whole chain, so the remote
     * Single and the flatMap's preference and database writes run again on each attempt.
     */
    override fun loginByPinCode(phone: String, pinCode: String): Single<UserModel> {
        // Result is delayed by a second; I/O failures are resubscribed up to 20 times
        return authRemoteSource.loginByPinCode(phone, pinCode)
            .flatMap(io.reactivex.functions.Function<UserData, SingleSource<UserModel>> { userData ->
                val userEntity = transformToUserEntity(userData, pinCode)
                setUserHasPinCode(userEntity, sharedPrefsManager)
                processLoggedUser(userEntity)
            })
            .delay(1000, TimeUnit.MILLISECONDS)
            .retry(io.reactivex.functions.BiPredicate<Int, Throwable> { attempts, error ->
                attempts <= 20 && (error is IOException || error.cause is IOException)
            })
    }

    override fun loginBySmsCode(phone: String, smsCode: String): Single<UserModel> {
        return authRemoteSource.loginBySmsCode(phone, smsCode)
            .flatMap(io.reactivex.functions.Function<UserData, SingleSource<UserModel>> { userData ->
                if (!userData.undefined) {
                    val entity = transformToUserEntity(userData, null)
                    setUserHasPinCode(entity, sharedPrefsManager)
                    processLoggedUser(entity)
                } else {
                    transformToUserModel(userData)
                }
            })
    }

    /**
     * Same flow as loginByPinCode, but the result is neither delayed nor retried.
     */
    override fun reLoginByPinCode(phone: String, pinCode: String): Single<UserModel> {
        return authRemoteSource.loginByPinCode(phone, pinCode)
            .flatMap(io.reactivex.functions.Function<UserData, SingleSource<UserModel>> { userData ->
                val entity = transformToUserEntity(userData, pinCode)
                setUserHasPinCode(entity, sharedPrefsManager)
                processLoggedUser(entity)
            })
    }

    override fun setTestingPhone(testingPhone: String): Completable {
        return dbDataSource.saveAndRemoveOther(
            UserEntity().apply {
                // The id is any random long, possibly negative; the entity carries only this id
                // and the phone.
                id = Random().nextLong()
                phone = testingPhone
            }
        )
    }

    /**
     * Synchronous read straight from preferences, with no network call.
     */
    override fun getSecureToken(): String? {
        return sharedPrefsManager.getSecureToken()
    }

    /**
     * Emits just the token string from the BiometryToken reply.
     */
    override fun getBiometryLoginToken(): Single<String> {
        return authRemoteSource.getBiometryLoginToken()
            .map(io.reactivex.functions.Function<BiometryToken, String> { it.token })
    }

    /**
     * Mirrors loginBySmsCode: defined users are stored, undefined ones are only mapped.
     */
    override fun biometryLogin(token: String): Single<UserModel> {
        return authRemoteSource.biometryLogin(token)
            .flatMap(io.reactivex.functions.Function<UserData, SingleSource<UserModel>> { userData ->
                if (!userData.undefined) {
                    val entity = transformToUserEntity(userData, null)
                    setUserHasPinCode(entity, sharedPrefsManager)
                    processLoggedUser(entity)
                } else {
                    transformToUserModel(userData)
                }
            })
    }

    /**
     * The preference writes and the Crashlytics user id run as soon as this is called inside
     * flatMap, before the returned Single is subscribed; only the database steps are deferred.
     */
    private fun processLoggedUser(userEntity: UserEntity): Single<UserModel> {
        sharedPrefsManager.setToken(userEntity.token)
        sharedPrefsManager.setRefreshToken(userEntity.refreshToken)
        sharedPrefsManager.setHasLongPasswordFor(userEntity.fishkaCard?.number, true)
        sharedPrefsManager.setHasLongPasswordFor(userEntity.phone, true)
        sharedPrefsManager.setDeviceIsTrusted()
        initCrashlyticUserProperty(userEntity)
        // A null target is replaced by an empty TargetEntity so the third save always has an
        // argument.
        val target = userEntity.target ?: TargetEntity()

        // andThen runs the three saves one after another; a failure in any of them stops the rest
        // and fails the Single, even though the preference writes above have already happened.
        return dbDataSource.saveAndRemoveOther(userEntity)
            .andThen(fishkaCardDbDataSource.saveAndRemoveOther(userEntity.fishkaCard))
            .andThen(targetDbDataSource.saveAndRemoveOther(target))
            .toSingle {
                userEntityDataMapper.transformFrom(userEntity)
            }
    }
}
