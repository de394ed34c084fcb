/*
 * A Dagger factory that has StatsModule build a StatsCalculator over the DatabaseApi its provider
 * supplies. checkNotNullFromProvides throws if the module returns null, and each get call creates
 * a fresh calculator.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsModuleStatsCalculatorFactory implements Factory<StatsCalculator> {
  private final StatsModule statsModule;

  private final Provider<DatabaseApi> databaseApiProvider;

  private StatsModuleStatsCalculatorFactory(StatsModule statsModule,
      Provider<DatabaseApi> databaseApiProvider) {
    this.statsModule = statsModule;
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public StatsCalculator get() {
    return Preconditions.checkNotNullFromProvides(statsModule.createStatsCalculator(databaseApiProvider.get()));
  }

  public static StatsModuleStatsCalculatorFactory create(StatsModule statsModule,
      Provider<DatabaseApi> databaseApiProvider) {
    return new StatsModuleStatsCalculatorFactory(statsModule, databaseApiProvider);
  }
}
