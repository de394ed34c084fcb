/*
 * Produces the value DatabaseApiResolver.decode returns for the current DataGranularity, asking
 * the granularity provider anew on every get() call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseApiResolverFactory implements Factory {
  private final DatabaseApiResolver module;

  private final Provider<DataGranularity> granularityProvider;

  private DatabaseApiResolverFactory(
      DatabaseApiResolver module,
      Provider<DataGranularity> granularityProvider) {
    this.module = module;
    this.granularityProvider = granularityProvider;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if decode returns null, so callers never
   * get null from this factory.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.decode(granularityProvider.get()));
  }

  public static DatabaseApiResolverFactory create(
      DatabaseApiResolver module, Provider<DataGranularity> granularityProvider) {
    return new DatabaseApiResolverFactory(module, granularityProvider);
  }
}
