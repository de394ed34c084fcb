/*
 * Dagger factory that builds a new SyncHolderC on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncHolderCFactory implements Factory {
    private final Provider<AppComponent> provider;

    private SyncHolderCFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SyncHolderC(this.provider.get());
    }

    public static SyncHolderCFactory create(Provider<AppComponent> provider) {
        return new SyncHolderCFactory(provider);
    }
}
