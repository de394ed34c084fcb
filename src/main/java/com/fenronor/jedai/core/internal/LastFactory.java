/*
 * Dagger factory producing a new LastItem per get from a byte array source, a sync holder, an
 * extent combiner and a handler, each resolved from its provider only when get runs.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LastFactory implements Factory {
    private final Provider<ExtentCombiner> extentProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<LastSyncHolder> syncAProvider;
    private final Provider<ByteArraySource> arrayProvider;

    private LastFactory(Provider<ByteArraySource> arrayProvider, Provider<LastSyncHolder> syncAProvider, Provider<ExtentCombiner> extentProvider, Provider<Handler> handlerProvider) {
        this.arrayProvider = arrayProvider;
        this.syncAProvider = syncAProvider;
        this.extentProvider = extentProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor parameter order, which differs from the field order;
        // keep them matched to LastItem's constructor.
        return new LastItem(this.arrayProvider.get(), this.syncAProvider.get(), this.extentProvider.get(), this.handlerProvider.get());
    }

    public static LastFactory create(Provider<ByteArraySource> arrayProvider, Provider<LastSyncHolder> syncAProvider, Provider<ExtentCombiner> extentProvider, Provider<Handler> handlerProvider) {
        return new LastFactory(arrayProvider, syncAProvider, extentProvider, handlerProvider);
    }
}
