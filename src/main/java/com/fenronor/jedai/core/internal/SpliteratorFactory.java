/*
 * Dagger factory returning a new Splitter on each get from a UTF-8 validator, a sync holder, an
 * extent combiner and a handler, each resolved at call time.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpliteratorFactory implements Factory {
    private final Provider<ExtentCombiner> extentProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<Utf8Validator> utfProvider;
    private final Provider<SplitSyncHolder> syncProvider;

    private SpliteratorFactory(Provider<Utf8Validator> utfProvider, Provider<SplitSyncHolder> syncProvider, Provider<ExtentCombiner> extentProvider, Provider<Handler> handlerProvider) {
        this.utfProvider = utfProvider;
        this.syncProvider = syncProvider;
        this.extentProvider = extentProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Argument order follows the create parameters rather than the field order; keep it
        // aligned with Splitter's constructor when dependencies change.
        return new Splitter(this.utfProvider.get(), this.syncProvider.get(), this.extentProvider.get(), this.handlerProvider.get());
    }

    public static SpliteratorFactory create(Provider<Utf8Validator> utfProvider, Provider<SplitSyncHolder> syncProvider, Provider<ExtentCombiner> extentProvider, Provider<Handler> handlerProvider) {
        return new SpliteratorFactory(utfProvider, syncProvider, extentProvider, handlerProvider);
    }
}
