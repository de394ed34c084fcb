/*
 * Builds a new CapacityHolder on every get call from four dependencies: an IntentHandler, an
 * UpdateHolderB, an ExtentCombiner and an Android Handler. create captures the providers once, and
 * they are read only inside get. How widely each dependency is shared is therefore decided by
 * whoever supplies the providers.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CapacityHolderFactory implements Factory<CapacityHolder> {
  private final Provider<IntentHandler> intentHandlerProvider;

  private final Provider<UpdateHolderB> updateHolderProvider;

  private final Provider<ExtentCombiner> extentCombinerProvider;

  private final Provider<Handler> handlerProvider;

  private CapacityHolderFactory(Provider<IntentHandler> intentHandlerProvider,
      Provider<UpdateHolderB> updateHolderProvider,
      Provider<ExtentCombiner> extentCombinerProvider,
      Provider<Handler> handlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
    this.updateHolderProvider = updateHolderProvider;
    this.extentCombinerProvider = extentCombinerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static CapacityHolderFactory create(Provider<IntentHandler> intentHandlerProvider,
      Provider<UpdateHolderB> updateHolderProvider,
      Provider<ExtentCombiner> extentCombinerProvider,
      Provider<Handler> handlerProvider) {
    return new CapacityHolderFactory(intentHandlerProvider, updateHolderProvider, extentCombinerProvider, handlerProvider);
  }

  @Override
  public final CapacityHolder get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order.
    // A provider that builds its object lazily is triggered in that order, and a throw from any of
    // them aborts before CapacityHolder is built.
    return new CapacityHolder(intentHandlerProvider.get(), updateHolderProvider.get(), extentCombinerProvider.get(), handlerProvider.get());
  }
}
