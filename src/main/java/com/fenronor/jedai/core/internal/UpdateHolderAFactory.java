/*
 * Dagger factory that builds a new UpdateHolderA on each get() call from the current AppComponent;
 * create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHolderAFactory implements Factory {
    private final Provider<AppComponent> provider;

    private UpdateHolderAFactory(Provider<AppComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new UpdateHolderA(this.provider.get());
    }

    public static UpdateHolderAFactory create(Provider<AppComponent> provider) {
        return new UpdateHolderAFactory(provider);
    }
}
