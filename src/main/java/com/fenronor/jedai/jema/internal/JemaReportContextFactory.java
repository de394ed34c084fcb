/*
 * Dagger factory that builds a new JemaReportContext on each get() from JedAIApiInternal, a
 * historical report data collector for JemaTriggerPayload, and SystemTime.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.reporter.HistoricalReportDataCollector;
import com.fenronor.jedai.jema.reports.JemaTriggerPayload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JemaReportContextFactory implements Factory {
    public final ApiInternalProvider apiInternalProvider;

    /**
     * This is the only Provider-backed source, and its collector is passed on without a null
     * check.
     */
    public final Provider<HistoricalReportDataCollector<JemaTriggerPayload>> collectorProvider;

    public final SystemTimeProvider systemTimeProvider;
    public JemaReportContextFactory(ApiInternalProvider apiInternalProvider, Provider collectorProvider, SystemTimeProvider systemTimeProvider) {
            this.apiInternalProvider = apiInternalProvider;
            this.collectorProvider = collectorProvider;
            this.systemTimeProvider = systemTimeProvider;
        }

    @Override
    public final Object get() {
        // Both holder-backed values pass through checkNotNullFromComponent, which throws
        // NullPointerException on null, so construction stops before the context exists.
        JedAIApiInternal apiInternal = Preconditions.checkNotNullFromComponent(this.apiInternalProvider.component.providesJedAiApiInternal());
        HistoricalReportDataCollector<JemaTriggerPayload> collector = this.collectorProvider.get();
        SystemTime systemTime = Preconditions.checkNotNullFromComponent(this.systemTimeProvider.component.providesSystemTime());
        // Arguments follow the JemaReportContext constructor order: api, then collector, then
        // time.
        return (new JemaReportContext(apiInternal, collector, systemTime));
    }
}
