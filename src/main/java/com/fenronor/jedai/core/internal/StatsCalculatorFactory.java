/*
 * Dagger factory whose get passes the DatabaseApi from its provider to the module's
 * provideStatsCalculator and returns the result. Preconditions.checkNotNullFromProvides throws
 * NullPointerException if the module returns null. Nothing is cached, so each get calls the module
 * again.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsCalculatorFactory implements Factory {

    private final StatsCalculatorModule module;
    private final Provider<DatabaseApi> databaseProvider;

    private StatsCalculatorFactory(StatsCalculatorModule module, Provider<DatabaseApi> provider) {
        this.module = module;
        this.databaseProvider = provider;
    }

    public static StatsCalculatorFactory create(StatsCalculatorModule module, Provider<DatabaseApi> provider) {
        return new StatsCalculatorFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideStatsCalculator(this.databaseProvider.get()));
    }
}
