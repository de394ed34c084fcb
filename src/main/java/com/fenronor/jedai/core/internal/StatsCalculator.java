/*
 * Dagger factory that builds a ConfigRepository through CoreModule.provideConfigRepository,
 * feeding it a ConfigStorage from its provider each time get() runs.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsCalculator implements Factory<ConfigRepository> {
  private final CoreModule companion;

  private final Provider<ConfigStorage> configsProvider;

  private StatsCalculator(CoreModule companion, Provider<ConfigStorage> configsProvider) {
    this.companion = companion;
    this.configsProvider = configsProvider;
  }

  @Override
  public ConfigRepository get() {
    // checkNotNullFromProvides turns a null from the module method into an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(
        companion.provideConfigRepository(configsProvider.get()));
  }

  public static StatsCalculator create(
      CoreModule companion,
      Provider<ConfigStorage> configsProvider) {
    return new StatsCalculator(companion, configsProvider);
  }
}
