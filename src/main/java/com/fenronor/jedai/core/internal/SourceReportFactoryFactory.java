/*
 * Provides an IReportFactory by passing the ReportSource from its provider to
 * ReportFactoryModule.createReportFactory on each get call. A null from the module becomes an
 * exception through Preconditions.checkNotNullFromProvides, so callers of get never receive a null
 * factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.reporter.IReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SourceReportFactoryFactory implements Factory<IReportFactory> {
    private final ReportFactoryModule module;
    private final Provider<ReportSource> sourceProvider;

    private SourceReportFactoryFactory(ReportFactoryModule reportFactoryModule, Provider<ReportSource> provider) {
        this.module = reportFactoryModule;
        this.sourceProvider = provider;
    }

    public static SourceReportFactoryFactory create(ReportFactoryModule reportFactoryModule, Provider<ReportSource> provider) {
        return new SourceReportFactoryFactory(reportFactoryModule, provider);
    }

    @Override
    public final IReportFactory get() {
        return Preconditions.checkNotNullFromProvides(module.createReportFactory(sourceProvider.get()));
    }
}
