package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final Provider<DatabaseApi> databaseProvider;

  private DatabaseHelperFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseHelper get() {
    return new DatabaseHelper(databaseProvider.get());
  }

  public static DatabaseHelperFactory create(Provider<DatabaseApi> databaseProvider) {
    return new DatabaseHelperFactory(databaseProvider);
  }
}
