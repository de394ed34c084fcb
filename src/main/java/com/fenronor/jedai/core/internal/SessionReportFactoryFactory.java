/*
 * Supplies the report factory that ReportModule.provideReportFactory builds from a ReportSession,
 * through a Dagger factory. The module is held directly, and the session comes from its provider
 * on each get. A null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionReportFactoryFactory
implements Factory {
    private final ReportModule module;
    private final Provider<ReportSession> session;

    private SessionReportFactoryFactory(ReportModule reportModule, Provider<ReportSession> provider) {
        super();
        this.module = reportModule;
        this.session = provider;
    }

    public static SessionReportFactoryFactory create(ReportModule reportModule, Provider<ReportSession> provider) {
        return new SessionReportFactoryFactory(reportModule, provider);
    }

    /**
     * The session is resolved only when a report factory is requested, not at construction.
     */
    @Override
    public final Object get() {
        Object reportFactory = this.module.provideReportFactory(this.session.get());
        return Preconditions.checkNotNullFromProvides(reportFactory);
    }
}
