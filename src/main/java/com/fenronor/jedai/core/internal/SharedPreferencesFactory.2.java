package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesFactory implements Factory {

    private final CoreModule module;
    private final Provider<ClusterSettings> settingsProvider;

    private SharedPreferencesFactory(CoreModule module, Provider<ClusterSettings> settings) {
        this.module = module;
        this.settingsProvider = settings;
    }

    public static SharedPreferencesFactory create(CoreModule module, Provider<ClusterSettings> settings) {
        return new SharedPreferencesFactory(module, settings);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(settingsProvider.get()));
    }
}
