/*
 * Dagger factory that builds a new GnssStatusHolder on each get() call from the current
 * AppComponent; instances are made only through create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnssStatusHolderFactory implements Factory {
    private final Provider<AppComponent> provider;

    private GnssStatusHolderFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new GnssStatusHolder(this.provider.get());
    }

    public static GnssStatusHolderFactory create(Provider<AppComponent> provider) {
        return new GnssStatusHolderFactory(provider);
    }
}
