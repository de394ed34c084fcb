/*
 * Returns a new SessionStarter built from the current DatabaseApi on each get() call; nothing is
 * cached, so repeated calls yield distinct instances.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionStarterFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private SessionStarterFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public final Object get() {
    return new SessionStarter(databaseApiProvider.get());
  }

  public static SessionStarterFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new SessionStarterFactory(databaseApiProvider);
  }
}
