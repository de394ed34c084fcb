/*
 * Dagger factory that builds a new SyncHolderA on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncHolderAFactory implements Factory {
    private final Provider<AppComponent> provider;

    private SyncHolderAFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SyncHolderA(this.provider.get());
    }

    public static SyncHolderAFactory create(Provider<AppComponent> provider) {
        return new SyncHolderAFactory(provider);
    }
}
