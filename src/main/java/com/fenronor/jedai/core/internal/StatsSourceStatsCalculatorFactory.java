/*
 * Dagger factory that hands a StatsCalculatorSource from its provider to
 * DataModule.provideStatsCalculator and returns the resulting StatsCalculator.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsSourceStatsCalculatorFactory implements Factory {
  private final DataModule module;

  private final Provider<StatsCalculatorSource> statsCalculatorProvider;

  private StatsSourceStatsCalculatorFactory(DataModule module,
      Provider<StatsCalculatorSource> statsCalculatorProvider) {
    this.module = module;
    this.statsCalculatorProvider = statsCalculatorProvider;
  }

  @Override
  public Object get() {
    // The fully qualified name selects the statscalculator package's StatsCalculator.
    // checkNotNullFromProvides throws if the module returns null.
    return (com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator) Preconditions.checkNotNullFromProvides(module.provideStatsCalculator(statsCalculatorProvider.get()));
  }

  public static StatsSourceStatsCalculatorFactory create(DataModule module,
      Provider<StatsCalculatorSource> statsCalculatorProvider) {
    return new StatsSourceStatsCalculatorFactory(module, statsCalculatorProvider);
  }
}
