/*
 * Gates work behind an authorization check: ensureAuthorized reads token validity and, when it is
 * false, tries a token refresh and then a secure-token login, returning as soon as one succeeds.
 * withAuthorization and flowWhenAuthorized run that check before the caller's block or upstream
 * flow. When validity is null or both recoveries fail, the shared logoutListener is told to log
 * out and an IllegalStateException is thrown. The mutex makes concurrent callers run the check one
 * at a time.
 */
package com.altevik.android.domain.interactor.base

import com.altevik.android.domain.repository.AuthV2Repository
import com.altevik.android.domain.repository.UserRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Makes sure the user is authorized before running work, refreshing the token or
 * falling back to the secure-token login when needed. Checks are serialized by a mutex.
 */
abstract class CoroutineAuthorizeInteractor(
    private val userRepository: UserRepository,
    private val authRepository: AuthV2Repository
) {

    /**
     * Must be assigned before any check reaches a logout path, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoutListener: LogoutListener

    private val authorizationMutex = Mutex()

    suspend fun ensureAuthorized(reason: String) {
        // withLock is inline, so the returns below leave ensureAuthorized itself, and the lock is
        // released on both return and throw.
        authorizationMutex.withLock {
            val validity = userRepository.isUserAuthorizedTokenValid()
            when (validity) {
                true -> return
                false -> {
                    if (attemptTokenRefresh(reason)) return
                    if (attemptSecureLogin()) return
                }
                null -> {
                    logoutListener.logout()
                }
            }
            // Reached only with null, or with false after both the refresh and the secure login
            // failed.
            if (validity == null) {
                throw IllegalStateException("Authorization required")
            }
            logoutListener.logout()
            throw IllegalStateException("Authorization failed")
        }
    }

    fun <T> flowWhenAuthorized(
        reason: String,
        upstream: () -> Flow<T>
    ): Flow<T> = flow {
        // Runs at every collection of the returned flow, before upstream is even created.
        ensureAuthorized(reason)
        upstream().collect { emit(it) }
    }

    suspend fun <T> withAuthorization(
        reason: String,
        block: suspend () -> T
    ): T {
        ensureAuthorized(reason)
        return block()
    }

    private suspend fun attemptTokenRefresh(reason: String): Boolean {
        // A thrown error other than cancellation, or any result other than 1, counts as a failed refresh.
        return runCatching {
            withContext(Dispatchers.IO) {
                userRepository.refreshToken(reason).blockingGet()
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull() == 1
    }

    private suspend fun attemptSecureLogin(): Boolean {
        val secureToken = authRepository.getSecureToken()
        if (secureToken.isNullOrBlank()) {
            return false
        }
        return runCatching {
            withContext(Dispatchers.IO) {
                authRepository.biometryLogin(secureToken).blockingGet()
            }
        }.fold(
            onSuccess = { true },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable.message?.contains("device not registered") == true) {
                    // The caller then calls logout again, but LogoutListener ignores repeat calls
                    // that come within 10 seconds of this one.
                    userRepository.clearSecureToken()
                    logoutListener.logout()
                }
                false
            }
        )
    }

    open fun dispose() = Unit
}
