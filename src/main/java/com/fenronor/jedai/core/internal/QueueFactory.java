/*
 * Dagger factory whose get builds a new ListenerQueue from four providers stored by create: the
 * queue source, an UpdateHolderA, an ExtentCombiner and a Handler.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueFactory implements Factory {
  private final Provider<ListenerQueueSource> intentProvider;
  private final Provider<UpdateHolderA> updateHolderProvider;
  private final Provider<ExtentCombiner> combinerProvider;
  private final Provider<Handler> handlerProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private QueueFactory(
      Provider<ListenerQueueSource> intentProvider,
      Provider<UpdateHolderA> updateHolderProvider,
      Provider<ExtentCombiner> combinerProvider, Provider<Handler> handlerProvider) {

    this.intentProvider = intentProvider;
    this.updateHolderProvider = updateHolderProvider;
    this.combinerProvider = combinerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static QueueFactory create(
      Provider<ListenerQueueSource> intentProvider,
      Provider<UpdateHolderA> updateHolderProvider,
      Provider<ExtentCombiner> combinerProvider, Provider<Handler> handlerProvider) {
    return new QueueFactory(intentProvider, updateHolderProvider, combinerProvider, handlerProvider);
  }

  /**
   * Each call resolves every provider again and returns a new queue; whether the combiner or
   * handler is shared between queues depends on how those providers were bound.
   */
  @Override
  public final Object get() {
    return new ListenerQueue(
        intentProvider.get(), updateHolderProvider.get(), combinerProvider.get(), handlerProvider.get());
  }
}
