/*
 * Returns a new ContextHandler built from an Android Context and a Handler, both read from
 * providers on each get() call.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextHandlerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  private ContextHandlerFactory(Provider<Context> contextProvider, Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    // Two get() calls yield two distinct ContextHandler objects. The Context and Handler inside
    // them may still be the same objects if their providers share instances.
    return new ContextHandler(contextProvider.get(), handlerProvider.get());
  }

  public static ContextHandlerFactory create(Provider<Context> contextProvider,
      Provider<Handler> handlerProvider) {
    return new ContextHandlerFactory(contextProvider, handlerProvider);
  }
}
