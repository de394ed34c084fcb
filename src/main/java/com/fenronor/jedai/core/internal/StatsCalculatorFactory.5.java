package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsCalculatorFactory implements Factory {
    private final JedAILogger$Companion companion;
    private final Provider<DatabaseApi> databaseProvider;

    private StatsCalculatorFactory(JedAILogger$Companion coreModule, Provider<DatabaseApi> databaseProvider) {
        this.companion = coreModule;
        this.databaseProvider = databaseProvider;
    }

    public static StatsCalculatorFactory create(JedAILogger$Companion coreModule, Provider<DatabaseApi> databaseProvider) {
        return new StatsCalculatorFactory(coreModule, databaseProvider);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(companion.provideStatsCalculator(databaseProvider.get()));
    }
}
