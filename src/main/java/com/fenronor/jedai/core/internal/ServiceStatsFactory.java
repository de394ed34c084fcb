/*
 * Dagger factory that builds a new ServiceStats over the DatabaseApi from its provider on every
 * get call; the private constructor leaves the static create method as the only way in.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceStatsFactory implements Factory {
  private final Provider<DatabaseApi> provider;

  private ServiceStatsFactory(Provider<DatabaseApi> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ServiceStats(provider.get());
  }

  public static ServiceStatsFactory create(Provider<DatabaseApi> provider) {
    return new ServiceStatsFactory(provider);
  }
}
