/*
 * Produces the report factory by handing a ReportFactoryDependency to
 * ReportModule.provideReportFactory. The module instance is fixed when the factory is created, and
 * the dependency is fetched anew on each get.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DependencyReportFactoryFactory implements Factory {
    private final Provider<ReportFactoryDependency> provider;
    private final ReportModule reportModule;

    private DependencyReportFactoryFactory(ReportModule reportModule, Provider<ReportFactoryDependency> provider) {
        this.reportModule = reportModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get never receive null.
        return Preconditions.checkNotNullFromProvides(this.reportModule.provideReportFactory(this.provider.get()));
    }

    public static DependencyReportFactoryFactory create(ReportModule reportModule, Provider<ReportFactoryDependency> provider) {
        return new DependencyReportFactoryFactory(reportModule, provider);
    }

}
