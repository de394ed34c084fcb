/*
 * Supplies HasApiKey instances for Dagger. Each get call takes a Context and a Handler from the
 * stored providers and builds a new HasApiKey from them.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasApiKeyFactory implements Factory<HasApiKey> {
  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  private HasApiKeyFactory(Provider<Context> contextProvider, Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public HasApiKey get() {
    // A new object is built per call, with nothing cached between calls.
    return new HasApiKey(contextProvider.get(), handlerProvider.get());
  }

  public static HasApiKeyFactory create(Provider<Context> contextProvider,
      Provider<Handler> handlerProvider) {
    return new HasApiKeyFactory(contextProvider, handlerProvider);
  }
}
