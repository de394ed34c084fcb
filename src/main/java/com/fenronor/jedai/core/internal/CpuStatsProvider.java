/*
 * Dagger factory that assembles a new MeanShiftModule from three providers: database access,
 * system time and parameters. Each provider is called once per get().
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CpuStatsProvider implements Factory {
  private final Provider<DatabaseApi> databaseProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private final Provider<ParamsProvider> paramsProvider;

  private CpuStatsProvider(Provider<DatabaseApi> databaseProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider, Provider<ParamsProvider> paramsProvider) {
    this.databaseProvider = databaseProvider;
    this.timeProvider = timeProvider;
    this.paramsProvider = paramsProvider;
  }

  public static CpuStatsProvider create(Provider<DatabaseApi> databaseProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider, Provider<ParamsProvider> paramsProvider) {
    return new CpuStatsProvider(databaseProvider, timeProvider, paramsProvider);
  }

  @Override
  public final Object get() {
    // All three values are fetched when get() runs, not when create() runs. Java evaluates the
    // arguments left to right, so the database provider is queried first and the params provider
    // last.
    return new MeanShiftModule(databaseProvider.get(), timeProvider.get(), paramsProvider.get());
  }
}
