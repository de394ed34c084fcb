/*
 * Supplies the month StatsCalculator to Dagger by delegating to
 * StatsCalculatorModule.provideMonthStatsCalculator with a MonthStatsSource taken from its
 * provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MonthStatsCalculatorFactory implements Factory<com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator> {
  private final StatsCalculatorModule companion;

  private final Provider<MonthStatsSource> databaseProvider;

  private MonthStatsCalculatorFactory(StatsCalculatorModule companion,
      Provider<MonthStatsSource> databaseProvider) {
    this.companion = companion;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null calculator never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(companion.provideMonthStatsCalculator(databaseProvider.get()));
  }

  public static MonthStatsCalculatorFactory create(StatsCalculatorModule companion,
      Provider<MonthStatsSource> databaseProvider) {
    return new MonthStatsCalculatorFactory(companion, databaseProvider);
  }
}
