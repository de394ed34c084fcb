/*
 * Provides the historical data collector for trigger payloads. It returns the same
 * JemaTriggerReportFactory instance that the report-factory provider yields, so collecting and
 * reporting share one object. A null from the provider fails the provides check.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.reporter.HistoricalReportDataCollector
import com.fenronor.jedai.jema.reports.JemaTriggerPayload
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class JemaHistoricalReportCollectorFactory(
    private val module: JemaNoOpHolder,
    private val jemaReportFactoryProvider: Provider<JemaTriggerReportFactory>
) : Factory<HistoricalReportDataCollector<JemaTriggerPayload>> {
    override fun `get`(): HistoricalReportDataCollector<JemaTriggerPayload> {
        // The module hands the report factory out unchanged as the collector.
        val jemaReportFactory = jemaReportFactoryProvider.get()
        // Dagger's check throws on null, so a missing binding surfaces here rather than in
        // callers.
        return Preconditions.checkNotNullFromProvides(jemaReportFactory)
    }
}
