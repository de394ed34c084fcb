/*
 * Dagger factory that wraps the current DatabaseApi from its provider in a new
 * ResultDataRepository on every get call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResultDataFactory implements Factory<ResultDataRepository> {
  private final Provider<DatabaseApi> databaseProvider;

  private ResultDataFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResultDataRepository get() {
    return new ResultDataRepository(databaseProvider.get());
  }

  public static ResultDataFactory create(Provider<DatabaseApi> databaseProvider) {
    return new ResultDataFactory(databaseProvider);
  }
}
