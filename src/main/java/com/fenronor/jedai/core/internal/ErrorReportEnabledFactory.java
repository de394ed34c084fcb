/*
 * Dagger factory that creates a new ErrorReportStore on each get() call, resolving a SystemTime
 * and a DatabaseApi from their providers at that moment.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorReportEnabledFactory implements Factory {
    private final Provider<DatabaseApi> apiProvider;
    private final Provider<SystemTime> timeProvider;

    private ErrorReportEnabledFactory(Provider<SystemTime> timeProvider, Provider<DatabaseApi> apiProvider) {
        this.timeProvider = timeProvider;
        this.apiProvider = apiProvider;
    }

    public static ErrorReportEnabledFactory create(Provider<SystemTime> timeProvider, Provider<DatabaseApi> apiProvider) {
        return new ErrorReportEnabledFactory(timeProvider, apiProvider);
    }

    @Override
    public final Object get() {
        // Time comes before the database here, the reverse of the other store factories, and this
        // order must match the ErrorReportStore constructor.
        return new ErrorReportStore(this.timeProvider.get(), this.apiProvider.get());
    }
}
