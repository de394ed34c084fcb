/*
 * A Dagger factory whose get() asks ReceiverModule for a receiver built from the BroadcastSource
 * supplied by the provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiverFactory implements Factory {
  private final ReceiverModule module;

  private final Provider<BroadcastSource> sourceProvider;

  private ReceiverFactory(ReceiverModule module, Provider<BroadcastSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ReceiverFactory create(ReceiverModule module,
      Provider<BroadcastSource> sourceProvider) {
    return new ReceiverFactory(module, sourceProvider);
  }

  @Override
  public final Object get() {
    // A null result from provideReceiver raises an exception here, so injected receivers are never
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideReceiver(sourceProvider.get()));
  }
}
