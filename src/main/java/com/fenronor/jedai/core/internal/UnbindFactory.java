/*
 * Creates a new UnbindHandler on every get call, giving it the DatabaseApi that the stored
 * provider resolves at that moment.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates an UnbindHandler.
 */
public final class UnbindFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private UnbindFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  /**
   * This is the only way to build the factory, because the constructor is private.
   */
  public static UnbindFactory create(Provider<DatabaseApi> databaseApiProvider) {
    return new UnbindFactory(databaseApiProvider);
  }

  @Override
  public final Object get() {
    DatabaseApi databaseApi = databaseApiProvider.get();

    return new UnbindHandler(databaseApi);
  }
}
