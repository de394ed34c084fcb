/*
 * Dagger factory that, on each get(), resolves a DatabaseApi from its provider and wraps it in a
 * new EtagHandler; no instance is cached, and the DatabaseApi is fetched again for every call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkResultFailure implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private NetworkResultFailure(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public Object get() {
    DatabaseApi databaseApi = databaseApiProvider.get();
    return new EtagHandler(databaseApi);
  }

  public static NetworkResultFailure create(Provider<DatabaseApi> databaseApiProvider) {
    return new NetworkResultFailure(databaseApiProvider);
  }
}
