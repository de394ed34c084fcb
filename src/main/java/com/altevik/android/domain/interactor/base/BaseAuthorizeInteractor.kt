/*
 * Gates reactive work behind a valid user session: each whenAuthorized method first runs an
 * authorization check and only then passes its true result to the supplied function. The check
 * reads the stored token state. A null state calls the logout listener, a valid token passes
 * straight through, and an expired one starts a token refresh. The refresh lives in
 * companion-object state guarded by refreshLock, so every instance in the process shares one
 * cached refresh while it runs. A failed or timed-out refresh falls back to a login with the
 * secure token from authV2Repository, and unrecoverable paths end in AuthRefreshCanceledException.
 */
package com.altevik.android.domain.interactor.base

import com.altevik.android.domain.exception.AuthRefreshCanceledException
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.repository.AuthV2Repository
import com.altevik.android.domain.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAuthorizeInteractor(
    userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Being lateinit, it must be set before any refresh reaches the secure-token fallback, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var authV2Repository: AuthV2Repository
    private var logoutListener: LogoutListener? = null

    companion object {
        /**
         * Holds the in-flight refresh for all instances; null means no refresh is cached.
         */
        private var refreshSingle: Single<Boolean>? = null
        /**
         * Identity of the refresh that currently owns refreshSingle, so a finishing refresh clears
         * only its own entry.
         */
        private var refreshTokenId: Any? = null

        @JvmField
        val isRefreshingToken = AtomicBoolean(false)
        private val refreshLock = Any()
    }

    fun setLogoutListener(value: LogoutListener?) {
        logoutListener = value
    }

    private fun authorizedObservable(reason: String): Observable<Boolean> =
        authorizedSingle(reason).toObservable()

    /**
     * Deferred so token validity is read at each subscription rather than when the chain is
     * assembled.
     */
    private fun authorizedSingle(reason: String): Single<Boolean> = Single.defer<Boolean> {
        val valid = userRepository.isUserAuthorizedTokenValid()
        when {
            valid == null -> {
                logout()
                Single.error(AuthRefreshCanceledException())
            }
            // The valid case emits true directly. An UnknownHostException escaping the shared
            // refresh is reported as a cancellation.
            valid -> Single.just(true)
            else -> getOrCreateRefreshSingle(reason)
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is UnknownHostException -> Single.error(AuthRefreshCanceledException())
                        else -> Single.error(throwable)
                    }
                }
        }
    }

    /**
     * Result 1 yields true, and any other result goes to the secure-token login. The 60-second
     * timeout sits after the first recovery, so it also covers that fallback login, and a timeout
     * triggers one more secure-token login.
     */
    private fun buildRefreshSingle(reason: String): Single<Boolean> =
        userRepository.refreshToken(reason)
            .observeOn(Schedulers.io())
            .flatMap { result ->
                // Only result 1 counts as a refreshed session; anything else falls back to the secure token
                when (result) {
                    1 -> Single.just(true)
                    2 -> loginBySecureTokenSingle()
                    else -> loginBySecureTokenSingle()
                }
            }
            .onErrorResumeNext { throwable ->
                val message = throwable.message
                when {
                    throwable is UnknownHostException -> Single.error(AuthRefreshCanceledException())
                    // A null message matches neither fragment and is rethrown.
                    message?.contains("Ви давно") == true || message?.contains("Авторизуйтесь") == true ->
                        loginBySecureTokenSingle()
                    else -> Single.error(throwable)
                }
            }
            .timeout(60_000, TimeUnit.MILLISECONDS)
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is TimeoutException -> loginBySecureTokenSingle()
                    else -> Single.error(throwable)
                }
            }

    // Concurrent callers share one cached refresh until it finishes
    private fun getOrCreateRefreshSingle(reason: String): Single<Boolean> = synchronized(refreshLock) {
        // Later callers get the same cached Single while the slot is filled, so cache() runs the
        // refresh once and replays its result to each of them.
        refreshSingle ?: run {
            val tokenId = Any()
            val newRefresh = buildRefreshSingle(reason)
                .doFinally {
                    synchronized(refreshLock) {
                        // If a newer refresh has replaced the slot, this check leaves that newer
                        // entry in place.
                        if (refreshTokenId == tokenId) {
                            refreshTokenId = null
                            refreshSingle = null
                        }
                    }
                    isRefreshingToken.set(false)
                }
                .cache()
            refreshTokenId = tokenId
            refreshSingle = newRefresh
            // Set at creation, before anyone subscribes.
            isRefreshingToken.set(true)
            newRefresh
        }
    }

    private fun loginBySecureTokenSingle(): Single<Boolean> {
        val token = authV2Repository.getSecureToken()
        // A null or empty token fails at once, without a network call.
        if (token.isNullOrEmpty()) {
            return Single.error(AuthRefreshCanceledException())
        }
        return authV2Repository
            .biometryLogin(token)
            .observeOn(Schedulers.io())
            .timeout(30_000, TimeUnit.MILLISECONDS)
            .map { true }
            .onErrorResumeNext { throwable ->
                if (throwable.message?.contains("device not registered") == true) {
                    // The stored token is cleared only for this message. Every error, timeouts
                    // included, still becomes a cancellation.
                    userRepository.clearSecureToken()
                }
                Single.error(AuthRefreshCanceledException())
            }
    }

    private fun logout() {
        logoutListener?.logout()
    }

    fun whenAuthorizedCompletable(
        reason: String, func: Function<Boolean, CompletableSource>
    ): Completable =
        authorizedSingle(reason).flatMapCompletable(func)

    fun <R> whenAuthorizedMaybe(
        reason: String, func: Function<Boolean, MaybeSource<R>>
    ): Maybe<R> =
        authorizedSingle(reason).flatMapMaybe(func)

    /**
     * The upstream emits a single value, so switchMap calls func exactly once.
     */
    fun <R> whenAuthorizedObservable(
        reason: String, func: Function<Boolean, ObservableSource<R>>
    ): Observable<R> =
        authorizedObservable(reason).switchMap(func)

    fun <R> whenAuthorizedSingle(
        reason: String, func: Function<Boolean, SingleSource<R>>
    ): Single<R> =
        authorizedSingle(reason).flatMap(func)

}
