/*
 * Dagger factory that builds a new EventDispatcher on each get() call, taking one value from each
 * of its four providers at that moment. Nothing is cached, so each call yields a separate
 * dispatcher with freshly resolved dependencies. create() only stores the providers and calls none
 * of them.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForEachFactory implements Factory {
  private final Provider<ListenerSource> sourceProvider;

  private final Provider<UpdateHolder> holderProvider;

  private final Provider<ExtentCombiner> combinerProvider;

  private final Provider<Handler> handlerProvider;

  private ForEachFactory(Provider<ListenerSource> sourceProvider,
      Provider<UpdateHolder> holderProvider, Provider<ExtentCombiner> combinerProvider,
      Provider<Handler> handlerProvider) {
    this.sourceProvider = sourceProvider;
    this.holderProvider = holderProvider;
    this.combinerProvider = combinerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static ForEachFactory create(Provider<ListenerSource> sourceProvider,
      Provider<UpdateHolder> holderProvider, Provider<ExtentCombiner> combinerProvider,
      Provider<Handler> handlerProvider) {
    return new ForEachFactory(sourceProvider, holderProvider, combinerProvider, handlerProvider);
  }

  @Override
  public final Object get() {
    // The argument order must match the EventDispatcher constructor: listener source, update
    // holder, extent combiner, then handler.
    return new EventDispatcher(sourceProvider.get(), holderProvider.get(), combinerProvider.get(),
        handlerProvider.get());
  }
}
