/*
 * Dagger factory that builds a new UpdateHolderD on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHolderDFactory implements Factory {
    private final Provider<AppComponent> provider;

    private UpdateHolderDFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new UpdateHolderD(this.provider.get());
    }

    public static UpdateHolderDFactory create(Provider<AppComponent> provider) {
        return new UpdateHolderDFactory(provider);
    }
}
