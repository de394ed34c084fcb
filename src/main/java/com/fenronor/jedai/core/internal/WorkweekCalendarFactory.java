/*
 * Dagger factory that builds a new WorkweekCalendar on every get() call. It combines the Android
 * Context, a SystemTime, JedAIWeekData, a shared-preferences factory and a MetaDataGenerator. The
 * five providers are stored by create() through the private constructor and are resolved only
 * inside get(), so nothing is built until the first request. The parameter order context, time,
 * week data, preferences factory, generator is the same in create(), the constructor and the
 * WorkweekCalendar call.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.reporter.MetaDataGenerator;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkweekCalendarFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<MetaDataGenerator> generatorProvider;
    private final Provider<ISharedPreferencesFactory> prefsFactoryProvider;
    private final Provider<SystemTime> timeProvider;
    private final Provider<JedAIWeekData> weekDataProvider;

    private WorkweekCalendarFactory(Provider<Context> contextProvider, Provider<SystemTime> timeProvider, Provider<JedAIWeekData> weekDataProvider, Provider<ISharedPreferencesFactory> prefsFactoryProvider, Provider<MetaDataGenerator> generatorProvider) {
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.weekDataProvider = weekDataProvider;
        this.prefsFactoryProvider = prefsFactoryProvider;
        this.generatorProvider = generatorProvider;
    }

    public static WorkweekCalendarFactory create(Provider<Context> contextProvider, Provider<SystemTime> timeProvider, Provider<JedAIWeekData> weekDataProvider, Provider<ISharedPreferencesFactory> prefsFactoryProvider, Provider<MetaDataGenerator> generatorProvider) {
        return new WorkweekCalendarFactory(contextProvider, timeProvider, weekDataProvider, prefsFactoryProvider, generatorProvider);
    }

    @Override
    public final Object get() {
        // Each provider is queried per call; whether the context or preferences factory is shared
        // between calendars depends entirely on how those providers are bound.
        return new WorkweekCalendar(this.contextProvider.get(), this.timeProvider.get(), this.weekDataProvider.get(), this.prefsFactoryProvider.get(), this.generatorProvider.get());
    }
}
