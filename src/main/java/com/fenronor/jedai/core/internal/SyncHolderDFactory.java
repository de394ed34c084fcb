/*
 * Dagger factory that builds a new SyncHolderD on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncHolderDFactory implements Factory {
    private final Provider<AppComponent> provider;

    private SyncHolderDFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SyncHolderD(this.provider.get());
    }

    public static SyncHolderDFactory create(Provider<AppComponent> provider) {
        return new SyncHolderDFactory(provider);
    }
}
