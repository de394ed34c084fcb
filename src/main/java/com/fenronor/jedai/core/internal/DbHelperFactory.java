/*
 * Creates a new JedAIDBOpenHelper on every get(), built from the Context the provider returns at
 * that moment. Instances are made only through create. Any sharing of the helper must be handled
 * by whoever calls get().
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.repository.JedAIDBOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DbHelperFactory implements Factory {
  private final Provider<Context> contextProvider;

  private DbHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new JedAIDBOpenHelper(contextProvider.get());
  }

  public static DbHelperFactory create(Provider<Context> contextProvider) {
    return new DbHelperFactory(contextProvider);
  }
}
