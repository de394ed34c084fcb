/*
 * Exposes JemaTriggerReportFactory as the general IReportFactory binding, so the reporter
 * generates from the object that also collects payloads; a null from the provider fails the
 * provides check.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.reporter.IReportFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class JemaReportFactoryProvider(
    private val module: JemaNoOpHolder,
    private val jemaReportFactoryProvider: Provider<JemaTriggerReportFactory>
) : Factory<IReportFactory> {
    override fun `get`(): IReportFactory {
        // The module hands the report factory out unchanged.
        val jemaReportFactory = jemaReportFactoryProvider.get()
        return Preconditions.checkNotNullFromProvides(jemaReportFactory)
    }
}
