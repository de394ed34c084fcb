/*
 * Creates a new NameBytes from the Context provider on every get call; no null check is applied
 * because the value comes straight from a constructor.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NameBytesFactory implements Factory<NameBytes> {
    private final Provider<Context> contextProvider;

    private NameBytesFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static NameBytesFactory create(Provider<Context> provider) {
        return new NameBytesFactory(provider);
    }

    @Override
    public final NameBytes get() {
        return new NameBytes(contextProvider.get());
    }
}
