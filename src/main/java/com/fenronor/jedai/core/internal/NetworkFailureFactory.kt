/*
 * Dagger factory that passes the NetworkReader from provider to syncExecutor.createNetworkFailure
 * each time get is called.
 */
package com.fenronor.jedai.core.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class NetworkFailureFactory private constructor(
    private val syncExecutor: SyncExecutor,
    private val provider: Provider<NetworkReader>
) : Factory<NetworkFailure> {
    override fun get(): NetworkFailure {
        // A null result from createNetworkFailure throws here and is never returned.
        val instance = Preconditions.checkNotNullFromProvides(syncExecutor.createNetworkFailure(provider.get()))
        return instance
    }

    companion object {
        @JvmStatic
        fun create(syncExecutor: SyncExecutor, provider: Provider<NetworkReader>): NetworkFailureFactory {
            return NetworkFailureFactory(syncExecutor, provider)
        }
    }
}
