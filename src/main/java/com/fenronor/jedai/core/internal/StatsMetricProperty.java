/*
 * Dagger factory that builds a JedAITask by handing a JedAITaskWork from its provider to
 * CoreModule.provideTask on every get().
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatsMetricProperty implements Factory<JedAITask> {
  private final CoreModule companion;

  private final Provider<JedAITaskWork> taskWorkProvider;

  private StatsMetricProperty(
      CoreModule companion, Provider<JedAITaskWork> taskWorkProvider) {
    this.companion = companion;
    this.taskWorkProvider = taskWorkProvider;
  }

  @Override
  public JedAITask get() {
    // The module is asked again on every call, so whether tasks are shared is decided there; a
    // null result is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        companion.provideTask(taskWorkProvider.get()));
  }

  public static StatsMetricProperty create(
      CoreModule companion,
      Provider<JedAITaskWork> taskWorkProvider) {
    return new StatsMetricProperty(companion, taskWorkProvider);
  }
}
