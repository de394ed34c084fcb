/*
 * Dagger factory that returns a new SdkConfig on every get() call, built from the DatabaseApi the
 * injected provider supplies at call time.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionResult implements Factory {
  private final Provider<DatabaseApi> databaseApi;

  private ConnectionResult(Provider<DatabaseApi> databaseApi) {
    this.databaseApi = databaseApi;
  }

  public static ConnectionResult create(Provider<DatabaseApi> databaseApi) {
    return new ConnectionResult(databaseApi);
  }

  @Override
  public final Object get() {
    return new SdkConfig(databaseApi.get());
  }
}
