/*
 * Dagger factory that turns a MetricsCollector from its provider into a MetricsMonitor through
 * DataModule.provideMetricsMonitor. A null result from the module throws.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WarningFactory implements Factory {
  private final DataModule module;

  private final Provider<MetricsCollector> metricsProvider;

  private WarningFactory(DataModule module, Provider<MetricsCollector> metricsProvider) {
    this.module = module;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public Object get() {
    return (MetricsMonitor) Preconditions.checkNotNullFromProvides(module.provideMetricsMonitor(metricsProvider.get()));
  }

  public static WarningFactory create(DataModule module,
      Provider<MetricsCollector> metricsProvider) {
    return new WarningFactory(module, metricsProvider);
  }
}
