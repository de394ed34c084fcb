/*
 * Dagger factory that asks CoreModule for shared preferences, passing it the ClusterSettings
 * fetched from its provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClusterSharedPreferencesFactory implements Factory {

    private final CoreModule module;
    private final Provider<ClusterSettings> settingsProvider;

    private ClusterSharedPreferencesFactory(CoreModule module, Provider<ClusterSettings> settings) {
        this.module = module;
        this.settingsProvider = settings;
    }

    public static ClusterSharedPreferencesFactory create(CoreModule module, Provider<ClusterSettings> settings) {
        return new ClusterSharedPreferencesFactory(module, settings);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(settingsProvider.get()));
    }
}
