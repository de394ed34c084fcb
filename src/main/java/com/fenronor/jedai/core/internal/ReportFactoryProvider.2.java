package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportFactoryProvider implements Factory {
    private final Provider<ReportFactoryDependency> provider;
    private final ReportModule reportModule;

    private ReportFactoryProvider(ReportModule reportModule, Provider<ReportFactoryDependency> provider) {
        this.reportModule = reportModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(this.reportModule.provideReportFactory(this.provider.get()));
    }

    public static ReportFactoryProvider create(ReportModule reportModule, Provider<ReportFactoryDependency> provider) {
        return new ReportFactoryProvider(reportModule, provider);
    }

}
