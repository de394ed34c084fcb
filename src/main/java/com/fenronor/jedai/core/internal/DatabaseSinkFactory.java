/*
 * Produces a TripQueryImpl backed by the DatabaseApi from its provider. Whatever the class name
 * suggests, the object built is TripQueryImpl, the same type TripQueryFactory takes as input.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseSinkFactory implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private DatabaseSinkFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    return new TripQueryImpl(databaseProvider.get());
  }

  public static DatabaseSinkFactory create(Provider<DatabaseApi> databaseProvider) {
    return new DatabaseSinkFactory(databaseProvider);
  }
}
