/*
 * Dagger factory that, on every get, pulls a DatabaseApi from its provider and wraps it in a fresh
 * DatabaseComponent. Instances come only from the static create method.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseComponentFactory implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private DatabaseComponentFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    return new DatabaseComponent(databaseProvider.get());
  }

  public static DatabaseComponentFactory create(Provider<DatabaseApi> databaseProvider) {
    return new DatabaseComponentFactory(databaseProvider);
  }
}
