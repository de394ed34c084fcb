/*
 * Supplies the week StatsCalculator to Dagger by calling
 * StatsCalculatorModule.provideWeekStatsCalculator with a WeekStatsSource fetched from its
 * provider each time get runs.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WeekStatsCalculatorFactory implements Factory<com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator> {
  private final StatsCalculatorModule companion;

  private final Provider<WeekStatsSource> dataProvider;

  private WeekStatsCalculatorFactory(StatsCalculatorModule companion,
      Provider<WeekStatsSource> dataProvider) {
    this.companion = companion;
    this.dataProvider = dataProvider;
  }

  @Override
  public com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator get() {
    // A null from the module method triggers a NullPointerException here, so it is never injected;
    // the data source is requested anew on every call.
    return Preconditions.checkNotNullFromProvides(companion.provideWeekStatsCalculator(dataProvider.get()));
  }

  public static WeekStatsCalculatorFactory create(StatsCalculatorModule companion,
      Provider<WeekStatsSource> dataProvider) {
    return new WeekStatsCalculatorFactory(companion, dataProvider);
  }
}
