/*
 * Dagger factory whose get passes the BinaryExecutor from provider to
 * syncExecutor.createFileStreamRequest and returns the result.
 */
package com.fenronor.jedai.core.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class FileStreamRequestFactory private constructor(
        private val syncExecutor: SyncExecutor,
        private val provider: Provider<BinaryExecutor>
) : Factory<FileStreamRequest> {
    override fun get(): FileStreamRequest {
        // Throws when createFileStreamRequest returns null, so get never returns null.
        return Preconditions.checkNotNullFromProvides(syncExecutor.createFileStreamRequest(provider.get()))
    }

    companion object {
        @JvmStatic
        fun create(syncExecutor: SyncExecutor, provider: Provider<BinaryExecutor>): FileStreamRequestFactory {
            return FileStreamRequestFactory(syncExecutor, provider)
        }
    }
}
