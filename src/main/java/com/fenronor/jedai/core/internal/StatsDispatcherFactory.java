/*
 * Dagger factory that gets a stats dispatcher from CoreModule, supplying the Handler its provider
 * returns on every get call.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsDispatcherFactory implements Factory {

    private final CoreModule module;
    private final Provider<Handler> handlerProvider;

    private StatsDispatcherFactory(CoreModule module, Provider<Handler> handler) {
        this.module = module;
        this.handlerProvider = handler;
    }

    public static StatsDispatcherFactory create(CoreModule module, Provider<Handler> handler) {
        return new StatsDispatcherFactory(module, handler);
    }

    @Override
    public final Object get() {
        // A null from the module makes checkNotNullFromProvides throw instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.provideStatsDispatcher(handlerProvider.get()));
    }
}
