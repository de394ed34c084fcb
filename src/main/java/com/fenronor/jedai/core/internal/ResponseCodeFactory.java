/*
 * Creates a new ResponseCodeRepository around a DatabaseApi taken from the provider on each get()
 * call. The factory itself comes only from create, because the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResponseCodeFactory implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private ResponseCodeFactory(Provider<DatabaseApi> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    return new ResponseCodeRepository(databaseProvider.get());
  }

  public static ResponseCodeFactory create(Provider<DatabaseApi> databaseProvider) {
    return new ResponseCodeFactory(databaseProvider);
  }
}
