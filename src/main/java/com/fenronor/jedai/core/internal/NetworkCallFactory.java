/*
 * Dagger factory that creates a new _NetworkCall on each get(), passing it the DatabaseApi
 * obtained from the stored provider.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkCallFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private NetworkCallFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  public static NetworkCallFactory create(Provider<DatabaseApi> databaseApiProvider) {
    return new NetworkCallFactory(databaseApiProvider);
  }

  @Override
  public final Object get() {
    // The provider is queried only here, at call time, and not when the factory is created.
    return new _NetworkCall(databaseApiProvider.get());
  }
}
