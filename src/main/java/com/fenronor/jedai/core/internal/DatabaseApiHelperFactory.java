/*
 * Dagger factory that builds a new DatabaseHelper on every get call. It fetches the DatabaseApi
 * from its provider at that moment, not when the factory is created.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseApiHelperFactory implements Factory<DatabaseHelper> {
  private final Provider<DatabaseApi> databaseProvider;

  private DatabaseApiHelperFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseHelper get() {
    return new DatabaseHelper(databaseProvider.get());
  }

  public static DatabaseApiHelperFactory create(Provider<DatabaseApi> databaseProvider) {
    return new DatabaseApiHelperFactory(databaseProvider);
  }
}
