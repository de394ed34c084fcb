/*
 * Produces a new HomeOfficeClusterCalculator for each get() call, backed by a DatabaseApi fetched
 * from the provider at that time. Because the constructor is private, create is the sole entry
 * point.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClusterCalculatorFactory implements Factory {

  private final Provider<DatabaseApi> databaseApiProvider;

  private ClusterCalculatorFactory(Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public final Object get() {
    return new HomeOfficeClusterCalculator(databaseApiProvider.get());
  }

  public static ClusterCalculatorFactory create(Provider<DatabaseApi> databaseApiProvider) {
    return new ClusterCalculatorFactory(databaseApiProvider);
  }
}
