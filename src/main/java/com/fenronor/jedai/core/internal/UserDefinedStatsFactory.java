/*
 * Produces UserDefinedStats by passing the current StatsStorage to
 * StatsModule.provideUserDefinedStats on every get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDefinedStatsFactory implements Factory {
    private final StatsModule module;
    private final Provider<StatsStorage> provider;

    private UserDefinedStatsFactory(StatsModule module, Provider<StatsStorage> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserDefinedStatsFactory create(StatsModule module, Provider<StatsStorage> provider) {
        return new UserDefinedStatsFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A null result from the module triggers Dagger's not-null check and throws instead of
        // reaching the injection site.
        return (UserDefinedStats) Preconditions.checkNotNullFromProvides(this.module.provideUserDefinedStats(this.provider.get()));
    }
}
