/*
 * Supplies the stats calculator for injection. On each get call it takes a database from its
 * provider and hands it to the companion's provideStatsCalculator method.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggerStatsCalculatorFactory implements Factory {
    private final JedAILogger$Companion companion;
    private final Provider<DatabaseApi> databaseProvider;

    private LoggerStatsCalculatorFactory(JedAILogger$Companion coreModule, Provider<DatabaseApi> databaseProvider) {
        this.companion = coreModule;
        this.databaseProvider = databaseProvider;
    }

    public static LoggerStatsCalculatorFactory create(JedAILogger$Companion coreModule, Provider<DatabaseApi> databaseProvider) {
        return new LoggerStatsCalculatorFactory(coreModule, databaseProvider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if provideStatsCalculator returns null, so a null
        // calculator fails here instead of reaching the code that injects it.
        return Preconditions.checkNotNullFromProvides(companion.provideStatsCalculator(databaseProvider.get()));
    }
}
