/*
 * Dagger factory for HandlerBackedComponent. Each get call resolves the source, update holder,
 * combiner and Handler providers in that order and passes them to a new component.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandlerBackedFactory implements Factory<HandlerBackedComponent> {
  private final Provider<HandlerBackedSource> sourceProvider;

  private final Provider<UpdateHolderD> updateHolderProvider;

  private final Provider<ExtentCombiner> combinerProvider;

  /**
   * Supplies the Handler handed to the component; which thread it uses is decided by whoever binds
   * it.
   */
  private final Provider<Handler> handlerProvider;

  private HandlerBackedFactory(
      Provider<HandlerBackedSource> sourceProvider,
      Provider<UpdateHolderD> updateHolderProvider,
      Provider<ExtentCombiner> combinerProvider,
      Provider<Handler> handlerProvider) {
    this.sourceProvider = sourceProvider;
    this.updateHolderProvider = updateHolderProvider;
    this.combinerProvider = combinerProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public HandlerBackedComponent get() {
    // Every call builds a new component; sharing between calls depends only on how the providers
    // are scoped.
    return new HandlerBackedComponent(sourceProvider.get(), updateHolderProvider.get(), combinerProvider.get(), handlerProvider.get());
  }

  public static HandlerBackedFactory create(
      Provider<HandlerBackedSource> sourceProvider,
      Provider<UpdateHolderD> updateHolderProvider,
      Provider<ExtentCombiner> combinerProvider,
      Provider<Handler> handlerProvider) {
    return new HandlerBackedFactory(sourceProvider, updateHolderProvider, combinerProvider, handlerProvider);
  }
}
