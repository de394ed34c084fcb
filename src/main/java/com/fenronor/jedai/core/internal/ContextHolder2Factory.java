/*
 * Dagger factory returning a new ContextHolder2 on each get(), built around the Context the
 * injected provider yields at that call rather than one fixed at construction.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextHolder2Factory implements Factory {
    private final Provider<Context> contextProvider;

    private ContextHolder2Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextHolder2Factory create(Provider<Context> provider) {
        return new ContextHolder2Factory(provider);
    }

    @Override
    public final Object get() {
        return new ContextHolder2(contextProvider.get());
    }
}
