/*
 * Dagger factory that wraps the PreferenceSource from its provider in a new PreferenceStore on
 * each get, so no store is cached between calls.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesFactory implements Factory {
    private final Provider<PreferenceSource> settingsProvider;

    private PreferencesFactory(Provider<PreferenceSource> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new PreferenceStore(this.settingsProvider.get());
    }

    public static PreferencesFactory create(Provider<PreferenceSource> settingsProvider) {
        return new PreferencesFactory(settingsProvider);
    }
}
