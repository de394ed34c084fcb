/*
 * Dagger factory that builds a new PollingHandler on each get from polling settings, a
 * SyncHolderD, an ExtentCombiner and a Handler, each taken from its own provider.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandlerBinder implements Factory {

    private final Provider<PollingSettings> fieldsProvider;
    private final Provider<SyncHolderD> syncProvider;
    private final Provider<ExtentCombiner> locationCalculatorProvider;
    private final Provider<Handler> handlerProvider;

    private HandlerBinder(
            Provider<PollingSettings> fields,
            Provider<SyncHolderD> sync,
            Provider<ExtentCombiner> calculator,
            Provider<Handler> handler) {
        this.fieldsProvider = fields;
        this.syncProvider = sync;
        this.locationCalculatorProvider = calculator;
        this.handlerProvider = handler;
    }

    /**
     * Returns a new factory on each call; since the constructor is private, this is the only way
     * to build one.
     */
    public static HandlerBinder create(
            Provider<PollingSettings> fields,
            Provider<SyncHolderD> sync,
            Provider<ExtentCombiner> calculator,
            Provider<Handler> handler) {
        return new HandlerBinder(fields, sync, calculator, handler);
    }

    @Override
    public final Object get() {
        // All four providers are read again on each call; because this is a constructor call, no
        // null check is needed, unlike the module-backed factories.
        return new PollingHandler(
                fieldsProvider.get(),
                syncProvider.get(),
                locationCalculatorProvider.get(),
                handlerProvider.get()
        );
    }
}
