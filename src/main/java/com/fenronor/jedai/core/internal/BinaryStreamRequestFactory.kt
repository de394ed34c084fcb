/*
 * Dagger factory that builds a ReportCollectorSource on each get() by passing the provider's
 * current RequestType to the executor's createSource.
 */
package com.fenronor.jedai.core.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class BinaryStreamRequestFactory private constructor(
    private val execute: ReportSyncExecutor,
    private val provider: Provider<RequestType>
) : Factory<ReportCollectorSource> {

    /**
     * Throws NullPointerException when createSource returns null, so get() never yields null.
     */
    override fun get(): ReportCollectorSource =
        Preconditions.checkNotNullFromProvides(execute.createSource(provider.get()))

    companion object {
        @JvmStatic
        fun create(
            execute: ReportSyncExecutor,
            provider: Provider<RequestType>
        ): BinaryStreamRequestFactory = BinaryStreamRequestFactory(execute, provider)
    }
}
