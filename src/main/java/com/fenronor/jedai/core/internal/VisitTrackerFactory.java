/*
 * Builds a HomeOfficeTracker from a HomeOfficeClusterCalculator and a clock, resolving both
 * providers on each get() and returning a new tracker every time.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisitTrackerFactory implements Factory {
  private final Provider<HomeOfficeClusterCalculator> calculatorProvider;

  private final Provider<SystemTime> timeProvider;

  private VisitTrackerFactory(Provider<HomeOfficeClusterCalculator> calculatorProvider,
      Provider<SystemTime> timeProvider) {
    this.calculatorProvider = calculatorProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // There is no checkNotNullFromProvides here, unlike the factories that call a module method. A
    // direct constructor call can never return null, so no check is needed.
    return new HomeOfficeTracker(calculatorProvider.get(), timeProvider.get());
  }

  public static VisitTrackerFactory create(Provider<HomeOfficeClusterCalculator> calculatorProvider,
      Provider<SystemTime> timeProvider) {
    return new VisitTrackerFactory(calculatorProvider, timeProvider);
  }
}
