/*
 * Dagger factory that creates a new ConfigListener on every get(), wiring it with the
 * WorkweekBegin and DatabaseApi returned by its two providers.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigListenerFactory implements Factory {
    private final Provider<WorkweekBegin> beginProvider;
    private final Provider<DatabaseApi> apiProvider;

    private ConfigListenerFactory(Provider<WorkweekBegin> provider, Provider<DatabaseApi> provider2) {
        this.beginProvider = provider;
        this.apiProvider = provider2;
    }

    public static ConfigListenerFactory create(Provider<WorkweekBegin> provider, Provider<DatabaseApi> provider2) {
        return new ConfigListenerFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The providers are read at call time rather than at construction, so scoping depends on
        // what was passed to create().
        return new ConfigListener(this.beginProvider.get(), this.apiProvider.get());
    }
}
