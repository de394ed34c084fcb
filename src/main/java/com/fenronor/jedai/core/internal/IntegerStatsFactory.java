/*
 * Dagger factory that builds a new IntegerStats from StringStats, SystemTime, JedAIWeekData and
 * Warning on every get call, resolving each provider in that same order before construction.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegerStatsFactory implements Factory {
    private final Provider<StringStats> stringStatsProvider;
    private final Provider<SystemTime> timeProvider;
    private final Provider<JedAIWeekData> dataProvider;
    private final Provider<Warning> warningProvider;

    /**
     * Fields are assigned in the same order they are later passed to IntegerStats.
     */
    private IntegerStatsFactory(Provider<StringStats> statsProvider, Provider<SystemTime> systemTimeProvider,
            Provider<JedAIWeekData> weekDataProvider, Provider<Warning> provider) {
        this.stringStatsProvider = statsProvider;
        this.timeProvider = systemTimeProvider;
        this.dataProvider = weekDataProvider;
        this.warningProvider = provider;
    }

    public static IntegerStatsFactory create(Provider<StringStats> statsProvider, Provider<SystemTime> systemTimeProvider,
            Provider<JedAIWeekData> weekDataProvider, Provider<Warning> provider) {
        return new IntegerStatsFactory(statsProvider, systemTimeProvider, weekDataProvider, provider);
    }

    /**
     * Nothing is cached here, so two get calls give two distinct IntegerStats instances; whether
     * their dependencies are shared depends on how the providers are scoped.
     */
    @Override
    public final Object get() {
        StringStats stats = stringStatsProvider.get();
        SystemTime time = timeProvider.get();
        JedAIWeekData data = dataProvider.get();
        Warning warning = warningProvider.get();
        return new IntegerStats(stats, time, data, warning);
    }
}
