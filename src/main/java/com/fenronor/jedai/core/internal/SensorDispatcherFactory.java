/*
 * Dagger factory that builds a new SensorDispatcher on each get() call from the current
 * AppComponent; instances are obtained only through create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorDispatcherFactory implements Factory {
    private final Provider<AppComponent> provider;

    private SensorDispatcherFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SensorDispatcher(this.provider.get());
    }

    public static SensorDispatcherFactory create(Provider<AppComponent> provider) {
        return new SensorDispatcherFactory(provider);
    }
}
