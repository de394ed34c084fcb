/*
 * Dagger factory that builds a new DecimalStats from a SystemTime and a DataProvider each time get
 * is called, resolving the two providers in that order first.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DecimalStatsFactory implements Factory {
    private final Provider<SystemTime> timeProvider;
    private final Provider<DataProvider> dataProvider;

    private DecimalStatsFactory(Provider<SystemTime> systemTimeProvider, Provider<DataProvider> provider) {
        this.timeProvider = systemTimeProvider;
        this.dataProvider = provider;
    }

    public static DecimalStatsFactory create(Provider<SystemTime> systemTimeProvider, Provider<DataProvider> provider) {
        return new DecimalStatsFactory(systemTimeProvider, provider);
    }

    /**
     * The raw Factory type makes the return type Object; nothing is cached, so two calls give two
     * distinct DecimalStats instances.
     */
    @Override
    public final Object get() {
        SystemTime time = timeProvider.get();
        DataProvider data = dataProvider.get();
        return new DecimalStats(time, data);
    }
}
