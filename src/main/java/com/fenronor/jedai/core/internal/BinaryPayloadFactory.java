/*
 * Dagger factory that builds a new ClusterStore on every get() call. It combines a database API, a
 * SystemTime and a HomeOfficeClusterCalculator, each resolved from its provider only when get()
 * runs. Both create() and the private constructor take the database provider first, the time
 * provider second and the calculator provider third.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BinaryPayloadFactory implements Factory {
    private final Provider<HomeOfficeClusterCalculator> calculatorProvider;
    private final Provider<DatabaseApi> dbProvider;
    private final Provider<SystemTime> timeProvider;

    private BinaryPayloadFactory(Provider<DatabaseApi> dbProvider, Provider<SystemTime> timeProvider, Provider<HomeOfficeClusterCalculator> calculatorProvider) {
        this.dbProvider = dbProvider;
        this.timeProvider = timeProvider;
        this.calculatorProvider = calculatorProvider;
    }

    public static BinaryPayloadFactory create(Provider<DatabaseApi> dbProvider, Provider<SystemTime> timeProvider, Provider<HomeOfficeClusterCalculator> calculatorProvider) {
        return new BinaryPayloadFactory(dbProvider, timeProvider, calculatorProvider);
    }

    @Override
    public final Object get() {
        // The argument order database, time, calculator must match the ClusterStore constructor.
        return new ClusterStore(this.dbProvider.get(), this.timeProvider.get(), this.calculatorProvider.get());
    }
}
