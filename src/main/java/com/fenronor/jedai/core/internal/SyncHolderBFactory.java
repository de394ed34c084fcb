/*
 * Dagger factory that builds a new SyncHolderB on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncHolderBFactory implements Factory {
    private final Provider<AppComponent> provider;

    private SyncHolderBFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SyncHolderB(this.provider.get());
    }

    public static SyncHolderBFactory create(Provider<AppComponent> provider) {
        return new SyncHolderBFactory(provider);
    }
}
