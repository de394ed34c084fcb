/*
 * Supplies a shared recovery path for WorkManager workers whose work fails on authorization. A
 * subclass completes a CallbackToFutureAdapter completer and sends errors to handleError.
 * handleError may call refreshToken, and a failed refresh may fall back to loginBySecureToken with
 * a stored secure token. These paths set a Result on the completer: retry makes WorkManager run
 * the worker again with new credentials, and failure stops it. loadSecureToken is the step that
 * ends a successful run.
 */
package com.altevik.android.presentation.service.sync.fenronor

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class BaseRefreshFenronorWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userInteractor: UserInteractor,
    private val authV2Interactor: AuthV2Interactor,
    private val sharedPrefsDataManager: SharedPrefsDataManager
) : ListenableWorker(context, workerParams) {

    /**
     * Holds the refresh subscription so that both result handlers can dispose it after they set a
     * result.
     */
    private var tokenRefreshDisposable: Disposable? = null

    /**
     * An ApiException with code TOKEN_EXPIRED starts a refresh, and any other ApiException fails
     * at once. Any other throwable retries while runAttemptCount is below 5, so attempt 4 retries
     * and attempt 5 fails.
     */
    fun handleError(
        e: Throwable,
        completer: CallbackToFutureAdapter.Completer<Result>
    ) {
        (e as? ApiException)?.let {
            if (it.code == "TOKEN_EXPIRED") {
                refreshToken(completer)
            } else {
                completer.set(Result.failure())
            }
        } ?: completer.set(if (runAttemptCount < 5) Result.retry() else Result.failure())
    }

    fun refreshToken(
        completer: CallbackToFutureAdapter.Completer<Result>
    ) {
        // Passes the worker's simple class name to the refresh. doFinally clears the shared
        // isRefreshingToken flag after either success or error.
        tokenRefreshDisposable = userInteractor.refreshToken(javaClass.simpleName)
            .observeOn(Schedulers.io())
            .doFinally { BaseAuthorizeInteractor.isRefreshingToken.set(false) }
            .subscribe({
                handleRefreshResult(it, completer)
            }) {
                handleRefreshError(it, completer)
            }
    }

    private fun handleRefreshResult(
        value: Int?,
        completer: CallbackToFutureAdapter.Completer<Result>
    ) {
        // A value of 1 asks WorkManager to retry and 2 fails the work. Any other value, null
        // included, sets no result here.
        when (value) {
            1 -> completer.set(Result.retry())
            2 -> completer.set(Result.failure())
        }
        disposeTokenRefreshDisposable()
    }

    private fun handleRefreshError(
        throwable: Throwable,
        completer: CallbackToFutureAdapter.Completer<Result>
    ) {
        // An expired or unauthorized refresh falls back to a login with the stored secure token.
        // Any other error uses the same five-attempt limit as handleError.
        if (throwable is ApiException &&
            (throwable.code == "TOKEN_EXPIRED" ||
                    throwable.code == "NOT_AUTHORIZED")
        ) {
            loginBySecureToken(completer)
        } else {
            completer.set(if (runAttemptCount < 5) Result.retry() else Result.failure())
        }
        disposeTokenRefreshDisposable()
    }

    private fun loginBySecureToken(completer: CallbackToFutureAdapter.Completer<Result>) {
        val token = sharedPrefsDataManager.getSecureToken()
        // With no secure token stored, the refresh-failed flag is set.
        // GetFenronorSegmentsWorker.startWork checks that flag and fails every later run at once.
        if (token.isNullOrEmpty()) {
            sharedPrefsDataManager.setRefreshFailed(true)
            completer.set(Result.failure())
        } else {
            authV2Interactor.biometryLogin(token, object :
                BasePresentationSingleObserver<UserModel>() {
                override fun onSuccess(userModel: UserModel) {
                    // Retry rather than success, so the work runs again under the new login.
                    completer.set(Result.retry())
                }

                override fun onApiError(error: ApiException) {
                    // For this code, the stored token is cleared and the refresh-failed flag is
                    // set, so later runs fail at the start of startWork instead of trying this
                    // login again.
                    if (error.code == "USER_BIOMETRIC_DEVICE_NOT_REGISTERED") {
                        sharedPrefsDataManager.setSecureToken(null)
                        sharedPrefsDataManager.setRefreshFailed(true)
                    }
                    completer.set(Result.failure())
                }
            })
        }
    }

    private fun disposeTokenRefreshDisposable() {
        if (tokenRefreshDisposable != null && !tokenRefreshDisposable!!.isDisposed) {
            tokenRefreshDisposable!!.dispose()
        }
    }

    /**
     * Fetches and stores a secure token only when none is stored and the user has a phone. Whether
     * or not it fetches, and even after an API error from the fetch, the run ends with success.
     */
    fun loadSecureToken(completer: CallbackToFutureAdapter.Completer<Result>) {
        val secureToken = sharedPrefsDataManager.getSecureToken()
        if (secureToken == null && userInteractor.isUserWithPhone) {
            authV2Interactor.getBiometryLoginToken(object :
                BasePresentationSingleObserver<String>() {
                override fun onSuccess(secureTokenNew: String) {
                    sharedPrefsDataManager.setSecureToken(secureTokenNew)
                    // An existing biometric token is replaced with the new secure token. If none
                    // exists, none is created.
                    if (sharedPrefsDataManager.getSecureBiometricToken() != null) {
                        sharedPrefsDataManager.setSecureBiometricToken(secureTokenNew)
                    }
                    authV2Interactor.dispose()
                    completer.set(Result.success())
                }

                override fun onApiError(error: ApiException) {
                    authV2Interactor.dispose()
                    completer.set(Result.success())
                }
            })
        } else {
            completer.set(Result.success())
        }
    }
}
