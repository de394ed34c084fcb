/*
 * Supplies ClusterUpdater instances to Dagger by combining four dependencies: a
 * ClusterInputSource, an ElapsedTimer, a HomeOfficeClusterCalculator and a SystemTime. The factory
 * only stores the providers; every get call requests one value from each, in that order, and
 * passes them to a new updater. The static create method is the only way to obtain a factory
 * because the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsGooglePlayServicesAvailableFactory implements Factory<ClusterUpdater> {
  private final Provider<ClusterInputSource> parcelProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  private final Provider<com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator> calculatorProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private IsGooglePlayServicesAvailableFactory(Provider<ClusterInputSource> parcelProvider,
      Provider<ElapsedTimer> elapsedTimerProvider,
      Provider<com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator> calculatorProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.parcelProvider = parcelProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
    this.calculatorProvider = calculatorProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ClusterUpdater get() {
    // Nothing is cached here: two get calls yield two distinct updaters.
    return new ClusterUpdater(parcelProvider.get(), elapsedTimerProvider.get(), calculatorProvider.get(), timeProvider.get());
  }

  public static IsGooglePlayServicesAvailableFactory create(
      Provider<ClusterInputSource> parcelProvider, Provider<ElapsedTimer> elapsedTimerProvider,
      Provider<com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator> calculatorProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    return new IsGooglePlayServicesAvailableFactory(parcelProvider, elapsedTimerProvider, calculatorProvider, timeProvider);
  }
}
