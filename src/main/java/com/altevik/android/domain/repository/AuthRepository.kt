/*
 * Declares the Rx contract for the list of authorized devices and for two-factor settings. Reads
 * return Single, and device add and delete return Completable, so callers get only success or an
 * error.
 */
package com.altevik.android.domain.repository

import com.altevik.android.common.models.AuthorizedDeviceModel
import com.altevik.android.domain.model.TwoFactorModel
import com.altevik.android.domain.model.TwoFactorResponseModel

import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository {

    fun getAuthorizedDevices(): Single<List<AuthorizedDeviceModel>>

    /**
     * timestamp is the only non-nullable parameter; every descriptive field may be null.
     */
    fun addAuthorizedDevice(
        deviceId: String?,
        modelPhone: String?,
        osVersion: String?,
        appVersion: String?,
        timestamp: Long,
        country: String?,
        region: String?,
        city: String?
    ): Completable

    fun deleteAuthorizedDevice(deviceId: String?): Completable

    /**
     * Returns a single response model, whereas get2FA returns a list of settings filtered by
     * method.
     */
    fun put2FA(
        method: String?,
        enabled: Boolean,
        authCode: String?
    ): Single<TwoFactorResponseModel>

    fun get2FA(method: String?): Single<List<TwoFactorModel>>
}
