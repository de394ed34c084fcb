/*
 * Delegates StatsCalculator creation to the LoggerCompanion module: get fetches an AlarmReceiver,
 * passes it to createStatsCalculator and returns the result.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AlarmStatsCalculatorFactory implements Factory<StatsCalculator> {
  private final LoggerCompanion module;

  private final Provider<AlarmReceiver> alarmReceiverProvider;

  private AlarmStatsCalculatorFactory(LoggerCompanion module,
      Provider<AlarmReceiver> alarmReceiverProvider) {
    this.module = module;
    this.alarmReceiverProvider = alarmReceiverProvider;
  }

  public static AlarmStatsCalculatorFactory create(LoggerCompanion module,
      Provider<AlarmReceiver> alarmReceiverProvider) {
    return new AlarmStatsCalculatorFactory(module, alarmReceiverProvider);
  }

  @Override
  public final StatsCalculator get() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null StatsCalculator from here.
    return Preconditions.checkNotNullFromProvides(module.createStatsCalculator(alarmReceiverProvider.get()));
  }
}
