/*
 * Builds a new BaseDatabaseOpenHelper on each get call from a ForegroundServiceState and four
 * StatsCalculator instances, each drawn from its own provider. The four calculators share one
 * type, so only their position in the constructor and create arguments tells them apart. Swapping
 * two of them would still compile but would feed the wrong calculator to the helper.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenHelperFactory implements Factory {
    private final Provider<ForegroundServiceState> foregroundServiceStateProvider;
    private final Provider<StatsCalculator> getCritical1Provider;
    private final Provider<StatsCalculator> getCritical2Provider;
    private final Provider<StatsCalculator> getCriticalProvider;
    private final Provider<StatsCalculator> getInitTimeProvider;

    private OpenHelperFactory(Provider<ForegroundServiceState> provider, Provider<StatsCalculator> provider2, Provider<StatsCalculator> provider3, Provider<StatsCalculator> provider4, Provider<StatsCalculator> provider5) {
        this.foregroundServiceStateProvider = provider;
        // provider2 goes to getInitTimeProvider, then provider3, provider4 and provider5 go to
        // getCriticalProvider, getCritical1Provider and getCritical2Provider, which is the order
        // get passes them on.
        this.getInitTimeProvider = provider2;
        this.getCriticalProvider = provider3;
        this.getCritical1Provider = provider4;
        this.getCritical2Provider = provider5;
    }

    public static OpenHelperFactory create(Provider<ForegroundServiceState> provider, Provider<StatsCalculator> provider2, Provider<StatsCalculator> provider3, Provider<StatsCalculator> provider4, Provider<StatsCalculator> provider5) {
        return new OpenHelperFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final Object get() {
        return new BaseDatabaseOpenHelper(this.foregroundServiceStateProvider.get(), this.getInitTimeProvider.get(), this.getCriticalProvider.get(), this.getCritical1Provider.get(), this.getCritical2Provider.get());
    }
}
