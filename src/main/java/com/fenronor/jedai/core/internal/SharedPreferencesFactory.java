/*
 * Dagger factory that obtains SharedPreferences from ClusterEvolutionModule.getPreferences using
 * the injected Context, once per get call.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesFactory implements Factory {
    private final ClusterEvolutionModule module;
    private final Provider<Context> contextProvider;

    private SharedPreferencesFactory(ClusterEvolutionModule clusterEvolutionModule, Provider<Context> provider) {
        this.module = clusterEvolutionModule;
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(ClusterEvolutionModule clusterEvolutionModule, Provider<Context> provider) {
        return new SharedPreferencesFactory(clusterEvolutionModule, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if getPreferences yields null, so this factory never
        // hands out a null SharedPreferences.
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(this.module.getPreferences(this.contextProvider.get()));
    }
}
