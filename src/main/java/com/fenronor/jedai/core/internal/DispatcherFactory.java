/*
 * Dagger factory that gets a dispatcher from CoreModule, passing it the Handler its provider
 * returns each time get runs.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DispatcherFactory implements Factory {

    private final CoreModule module;
    private final Provider<Handler> handlerProvider;

    private DispatcherFactory(CoreModule module, Provider<Handler> handler) {
        this.module = module;
        this.handlerProvider = handler;
    }

    public static DispatcherFactory create(CoreModule module, Provider<Handler> handler) {
        return new DispatcherFactory(module, handler);
    }

    @Override
    public final Object get() {
        // A null from provideDispatcher makes checkNotNullFromProvides throw, so get never returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideDispatcher(handlerProvider.get()));
    }
}
