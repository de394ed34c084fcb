/*
 * Exposes operations on authorized devices and two-factor settings. Each method builds a
 * repository stream and hands it, with the caller's observer, to the inherited execute. Listing
 * devices, adding a device and reading two-factor settings are first wrapped in the inherited
 * whenAuthorizedSingle or whenAuthorizedCompletable under a label string. Deleting a device and
 * updating two-factor settings go straight to execute. Results reach callers only through the
 * observer, so every method returns Unit.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.common.models.AuthorizedDeviceModel
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.TwoFactorModel
import com.altevik.android.domain.model.TwoFactorResponseModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.AuthRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Single

class AuthInteractor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(
    userRepository,
    threadExecutor,
    postExecutionThread
) {
    fun getAuthorizedDevices(reason: String, observer: BaseSingleObserver<List<AuthorizedDeviceModel>>) {
        // The caller's reason string becomes the label here, while the other wrapped calls use a
        // fixed literal.
        val listSingle: Single<List<AuthorizedDeviceModel>> = whenAuthorizedSingle(reason, { _: Boolean ->
            authRepository.getAuthorizedDevices()
        })
        execute(listSingle, observer)
    }

    fun addAuthorizedDevice(deviceId: String?,
                            modelPhone: String?,
                            osVersion: String?,
                            appVersion: String?,
                            timestamp: Long,
                            country: String?,
                            region: String?,
                            city: String?,
                            observer: BaseCompletableObserver) {
        // Every argument, nulls included, is forwarded unchanged, and the Completable reports only
        // success or error.
        val addAuthorizedDevice = whenAuthorizedCompletable("addAuthorizedDevice", { authorized: Boolean ->
            authRepository.addAuthorizedDevice(deviceId, modelPhone, osVersion, appVersion, timestamp, country, region, city)
        })
        execute(addAuthorizedDevice, observer)
    }

    fun deleteAuthorizedDevice(deviceId: String?, observer: BaseCompletableObserver) {
        // There is no whenAuthorized wrapper here, so the repository Completable is handed to
        // execute as it is.
        val deleteAuthorizedDevice = authRepository.deleteAuthorizedDevice(deviceId)
        execute(deleteAuthorizedDevice, observer)
    }

    fun get2FA(method: String?, observer: BaseSingleObserver<List<TwoFactorModel>>) {
        val getAuthorizedDevices = whenAuthorizedSingle("get2FA", { _: Boolean ->
            authRepository.get2FA(method)
        })
        execute(getAuthorizedDevices, observer)
    }

    fun put2FA(method: String?, enabled: Boolean,
               authCode: String?,
               observer: BaseSingleObserver<TwoFactorResponseModel>) {
        // Like deletion, the update Single goes to execute without the authorization wrapper,
        // carrying the enabled flag and authCode as given.
        val getAuthorizedDevices = authRepository.put2FA(method, enabled, authCode)
        execute(getAuthorizedDevices, observer)
    }
}
