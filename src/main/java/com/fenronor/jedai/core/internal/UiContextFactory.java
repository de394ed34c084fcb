/*
 * Dagger factory for a provides-style binding: get() passes the current BaseContext to
 * restrictor.restrict and returns the result as a UiContext.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UiContextFactory implements Factory {
    private final Restrictor restrictor;
    private final Provider<BaseContext> contextProvider;

    private UiContextFactory(Restrictor restrictor, Provider<BaseContext> provider) {
        this.restrictor = restrictor;
        this.contextProvider = provider;
    }

    public static UiContextFactory create(Restrictor restrictor, Provider<BaseContext> provider) {
        return new UiContextFactory(restrictor, provider);
    }

    @Override
    public final Object get() {
        // A null result from restrict makes checkNotNullFromProvides throw a NullPointerException
        // instead of returning null.
        return (UiContext) Preconditions.checkNotNullFromProvides(restrictor.restrict(contextProvider.get()));
    }
}
