/*
 * Each get() call builds a new Rebinder from the DatabaseApi the provider currently supplies; the
 * factory itself can be obtained only through create().
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RebindFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private RebindFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public final Object get() {
    return new Rebinder(databaseApiProvider.get());
  }

  public static RebindFactory create(Provider<DatabaseApi> databaseApiProvider) {
    return new RebindFactory(databaseApiProvider);
  }
}
