/*
 * Wraps a Context into whatever ObjectFactory.createContextHolder returns, fetching the Context
 * from its provider on each get().
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextBoundFactory implements Factory {
  private final ObjectFactory factory;

  private final Provider<Context> contextProvider;

  private ContextBoundFactory(ObjectFactory factory, Provider<Context> contextProvider) {
    this.factory = factory;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // A null from createContextHolder fails here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(factory.createContextHolder(contextProvider.get()));
  }

  public static ContextBoundFactory create(ObjectFactory factory,
      Provider<Context> contextProvider) {
    return new ContextBoundFactory(factory, contextProvider);
  }
}
