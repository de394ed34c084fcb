/*
 * Produces a new EventSource over the DatabaseApi from its provider on each get(). EventSource is
 * also the input type that HistoryApiFactory turns into a history API.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseTrackerFactory implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private DatabaseTrackerFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    return new EventSource(databaseProvider.get());
  }

  public static DatabaseTrackerFactory create(Provider<DatabaseApi> databaseProvider) {
    return new DatabaseTrackerFactory(databaseProvider);
  }
}
