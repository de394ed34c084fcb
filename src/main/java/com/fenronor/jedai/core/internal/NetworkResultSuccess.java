/*
 * Dagger factory that, on each get(), resolves a DatabaseApi from its provider and wraps it in a
 * new NoChangeFailure; no instance is cached, and the DatabaseApi is fetched again for every call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkResultSuccess implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private NetworkResultSuccess(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public Object get() {
    DatabaseApi databaseApi = databaseApiProvider.get();
    return new NoChangeFailure(databaseApi);
  }

  public static NetworkResultSuccess create(Provider<DatabaseApi> databaseApiProvider) {
    return new NetworkResultSuccess(databaseApiProvider);
  }
}
