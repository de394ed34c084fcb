/*
 * Dagger factory for HomeOfficeClusterStore: create captures providers for database access, the
 * cluster calculator and system time, and get resolves all three in that order and passes them to
 * the store's constructor.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeOfficeClusterStoreFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;
  private final Provider<HomeOfficeClusterCalculator> calculatorProvider;
  private final Provider<SystemTime> timeProvider;

  /**
   * Private, so instances come only from create; it stores the providers without calling them, so
   * no dependency is resolved until get runs.
   */
  private HomeOfficeClusterStoreFactory(
      Provider<DatabaseApi> databaseApiProvider,
      Provider<HomeOfficeClusterCalculator> calculatorProvider,
      Provider<SystemTime> timeProvider) {

    this.databaseApiProvider = databaseApiProvider;
    this.calculatorProvider = calculatorProvider;
    this.timeProvider = timeProvider;
  }

  public static HomeOfficeClusterStoreFactory create(
      Provider<DatabaseApi> databaseApiProvider,
      Provider<HomeOfficeClusterCalculator> calculatorProvider,
      Provider<SystemTime> timeProvider) {
    return new HomeOfficeClusterStoreFactory(
        databaseApiProvider, calculatorProvider, timeProvider);
  }

  @Override
  public final Object get() {
    return new HomeOfficeClusterStore(
        databaseApiProvider.get(), calculatorProvider.get(), timeProvider.get());
  }
}
