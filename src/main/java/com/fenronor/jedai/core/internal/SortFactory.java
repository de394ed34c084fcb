/*
 * Constructs a Sorter from message info, a sync holder, an extent combiner and a Handler, each
 * taken from its own provider when get() runs. No Sorter is kept, so every call yields a separate
 * instance.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SortFactory implements Factory {
    private final Provider<MessageInfo> infoProvider;

    private final Provider<SyncHolderC> syncProvider;

    private final Provider<ExtentCombiner> combinerProvider;

    private final Provider<Handler> handlerProvider;

    private SortFactory(Provider<MessageInfo> infoProvider, Provider<SyncHolderC> syncProvider,
                        Provider<ExtentCombiner> combinerProvider, Provider<Handler> handlerProvider) {
        this.infoProvider = infoProvider;
        this.syncProvider = syncProvider;
        this.combinerProvider = combinerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // The providers are called in the order info, sync, combiner, handler, which matches the
        // Sorter constructor's parameter order. Any reordering must change both together.
        return new Sorter(infoProvider.get(), syncProvider.get(), combinerProvider.get(), handlerProvider.get());
    }

    public static SortFactory create(Provider<MessageInfo> infoProvider, Provider<SyncHolderC> syncProvider,
                                     Provider<ExtentCombiner> combinerProvider, Provider<Handler> handlerProvider) {
        return new SortFactory(infoProvider, syncProvider, combinerProvider, handlerProvider);
    }
}
