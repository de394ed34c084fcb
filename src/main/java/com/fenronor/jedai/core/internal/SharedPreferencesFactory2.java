/*
 * Dagger factory whose get passes the PreferencesSource from its provider to the module's
 * provideSharedPreferencesFactory and returns the result. Preconditions.checkNotNullFromProvides
 * throws NullPointerException if the module returns null. The module method is called again on
 * every get.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesFactory2 implements Factory {

    private final PreferencesModule module;
    private final Provider<PreferencesSource> sourceProvider;

    private SharedPreferencesFactory2(PreferencesModule module, Provider<PreferencesSource> provider) {
        this.module = module;
        this.sourceProvider = provider;
    }

    public static SharedPreferencesFactory2 create(PreferencesModule module, Provider<PreferencesSource> provider) {
        return new SharedPreferencesFactory2(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideSharedPreferencesFactory(this.sourceProvider.get()));
    }
}
