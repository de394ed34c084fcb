/*
 * Dagger factory that builds a new UpdateHolderC on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHolderCFactory implements Factory {
    private final Provider<AppComponent> provider;

    private UpdateHolderCFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new UpdateHolderC(this.provider.get());
    }

    public static UpdateHolderCFactory create(Provider<AppComponent> provider) {
        return new UpdateHolderCFactory(provider);
    }
}
