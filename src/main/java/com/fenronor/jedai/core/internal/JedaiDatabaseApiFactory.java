/*
 * Dagger factory that constructs a new JedaiDatabaseApi around the Android Context supplied by its
 * provider on each get() call.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedaiDatabaseApiFactory implements Factory {
  private final Provider<Context> contextProvider;

  private JedaiDatabaseApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new JedaiDatabaseApi(contextProvider.get());
  }

  public static JedaiDatabaseApiFactory create(Provider<Context> contextProvider) {
    return new JedaiDatabaseApiFactory(contextProvider);
  }
}
