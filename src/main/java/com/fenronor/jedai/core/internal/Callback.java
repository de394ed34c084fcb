/*
 * Dagger factory that constructs a new RequestType on every get() call, handing it whatever
 * DatabaseApi the injected provider yields at that moment.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Callback implements Factory {
  private final Provider<DatabaseApi> databaseApi;

  private Callback(Provider<DatabaseApi> databaseApi) {
    this.databaseApi = databaseApi;
  }

  public static Callback create(Provider<DatabaseApi> databaseApi) {
    return new Callback(databaseApi);
  }

  @Override
  public final Object get() {
    return new RequestType(databaseApi.get());
  }
}
