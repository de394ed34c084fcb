/*
 * Dagger factory that gets a stats broadcaster from StatsModule, passing it the StatsStore
 * resolved from the provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsBroadcasterFactory implements Factory {
  private final StatsModule module;
  private final Provider<StatsStore> statsProvider;

  private StatsBroadcasterFactory(
      StatsModule module, Provider<StatsStore> statsProvider) {

    this.module = module;
    this.statsProvider = statsProvider;
  }

  public static StatsBroadcasterFactory create(
      StatsModule module, Provider<StatsStore> statsProvider) {
    return new StatsBroadcasterFactory(module, statsProvider);
  }

  /**
   * A null return from the module's provide method is rejected by checkNotNullFromProvides rather
   * than handed on for injection.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideStatsBroadcaster(statsProvider.get()));
  }
}
