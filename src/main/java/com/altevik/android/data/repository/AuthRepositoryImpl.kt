/*
 * Exposes authentication operations (registering, listing and removing authorized devices, and
 * reading and changing two-factor settings) as Rx streams over the inherited apiDataSource. Each
 * call goes straight to the API source, and its entity results are converted to domain models
 * through the injected mappers. Construction fails fast if any dependency is null, so every method
 * can use its fields without null checks.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.models.AuthorizedDeviceModel
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.EncodeUtil
import com.altevik.android.data.api.source.AuthApiDataSource
import com.altevik.android.data.db.source.FishkaCardDbDataSource
import com.altevik.android.data.db.source.TargetDbDataSource
import com.altevik.android.data.db.source.UserDbDataSource
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.data.entity.mapper.AuthorizedDeviceEntityDataMapper
import com.altevik.android.data.entity.mapper.TwoFactorEntityDataMapper
import com.altevik.android.data.entity.mapper.TwoFactorResponseEntityDataMapper
import com.altevik.android.data.entity.mapper.UserEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.TwoFactorModel
import com.altevik.android.domain.model.TwoFactorResponseModel
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.repository.AuthRepository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Constructor parameters are nullable, but each one is checked with requireNotNull (in the
 * base-class call or in a field initializer), so a null argument throws IllegalArgumentException
 * while the object is being built.
 */
class AuthRepositoryImpl(fishkaDbDataSource: FishkaCardDbDataSource?,
                         localDataSource: UserDbDataSource?,
                         targetDbDataSource: TargetDbDataSource?,
                         authApiDataSource: AuthApiDataSource?,
                         userEntityDataMapper: UserEntityDataMapper?,
                         sharedPrefsManager: SharedPrefsDataManager?,
                         authorizedDeviceEntityDataMapper: AuthorizedDeviceEntityDataMapper?,
                         twoFactorEntityDataMapper: TwoFactorEntityDataMapper?,
                         twoFactorResponseEntityDataMapper: TwoFactorResponseEntityDataMapper?)
    : BaseDataRepository<UserEntity, UserModel, UserDbDataSource, AuthApiDataSource>(requireNotNull(userEntityDataMapper),
        requireNotNull(authApiDataSource), requireNotNull(localDataSource), requireNotNull(sharedPrefsManager)),
        AuthRepository {

    /**
     * In these initializers the right-hand names refer to the constructor parameters, not to the
     * fields they shadow.
     */
    private val fishkaCardDbDataSource: FishkaCardDbDataSource = requireNotNull(fishkaDbDataSource)
    private val targetDbDataSource: TargetDbDataSource = requireNotNull(targetDbDataSource)
    private val twoFactorEntityDataMapper: TwoFactorEntityDataMapper = requireNotNull(twoFactorEntityDataMapper)
    private val authorizedDeviceEntityDataMapper: AuthorizedDeviceEntityDataMapper = requireNotNull(authorizedDeviceEntityDataMapper)
    private val twoFactorResponseEntityDataMapper: TwoFactorResponseEntityDataMapper = requireNotNull(twoFactorResponseEntityDataMapper)
    /**
     * The super call has already run requireNotNull on this argument and would have thrown first,
     * so this !! is never reached with null.
     */
    private val userEntityDataMapper: UserEntityDataMapper = userEntityDataMapper!!

    override fun addAuthorizedDevice(deviceId: String?, modelPhone: String?, osVersion: String?, appVersion: String?, timestamp: Long, country: String?, region: String?, city: String?): Completable {
        return apiDataSource.addAuthorizedDevice(deviceId, modelPhone, osVersion, appVersion, timestamp, country, region, city)
    }

    override fun deleteAuthorizedDevice(deviceId: String?): Completable {
        return apiDataSource.deleteAuthorizedDevice(deviceId)
    }

    /**
     * Null entries in the API list are removed before the whole list is passed to the mapper at
     * once.
     */
    override fun get2FA(method: String?): Single<List<TwoFactorModel>> {
        return apiDataSource.get2FA(method)
                .map { twoFactorEntityDataMapper.transformFrom(it.filterNotNull()) }
    }

    /**
     * Each entity is mapped on its own; mapNotNull drops null entities and also any null result
     * from the mapper, so the returned list can be shorter than the API list.
     */
    override fun getAuthorizedDevices(): Single<List<AuthorizedDeviceModel>> {
        return apiDataSource.getAuthorizedDevices()
                .map { it.mapNotNull { entity -> entity?.let { authorizedDeviceEntityDataMapper.transformFrom(it) } } }
    }

    override fun put2FA(method: String?, enabled: Boolean, authCode: String?): Single<TwoFactorResponseModel> {
        // The auth code is hashed with EncodeUtil.encodeSHA256 before it is sent, so the raw code
        // never reaches the API call; a null code is passed on as null.
        return apiDataSource.put2FA(method, enabled, authCode?.let { EncodeUtil.encodeSHA256(it) })
                .map { twoFactorResponseEntityDataMapper.transformFrom(it) }
    }
}
