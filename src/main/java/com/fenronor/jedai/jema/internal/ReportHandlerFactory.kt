/*
 * Supplies EventLogStore for dependency injection by returning the CampaignReportManager from its
 * provider unchanged; the module argument is stored but get never reads it.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class ReportHandlerFactory(
    private val module: NoOpModule,
    private val reportManagerProvider: Provider<CampaignReportManager>
) : Factory<EventLogStore> {

    override fun get(): EventLogStore {
        // The module binds the report manager unchanged.
        val reportManager = reportManagerProvider.get()
        // checkNotNullFromProvides throws if the provider returned null.
        return Preconditions.checkNotNullFromProvides(reportManager)
    }
}
