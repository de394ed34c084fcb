/*
 * Supplies a new ContextHolder on every get(), wrapping whatever Context the provider returns at
 * that moment. Instances come only from create, because the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextHolderFactory implements Factory {
  private final Provider<Context> contextProvider;

  private ContextHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextHolder(contextProvider.get());
  }

  public static ContextHolderFactory create(Provider<Context> contextProvider) {
    return new ContextHolderFactory(contextProvider);
  }
}
