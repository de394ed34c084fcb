/*
 * Supplies a new VisitDetectorImpl on every get() call, built from one value taken from each of
 * four providers; instances come only through the static create method, since the constructor is
 * private.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory<VisitDetectorImpl> {
  private final Provider<VisitDetector> detectorProvider;

  private final Provider<VisitRepository> repositoryProvider;

  private final Provider<VisitConfig> idsProvider;

  private final Provider<ActivityTransition> transitionProvider;

  private ProviderFactory(Provider<VisitDetector> detectorProvider,
      Provider<VisitRepository> repositoryProvider,
      Provider<VisitConfig> idsProvider,
      Provider<ActivityTransition> transitionProvider) {
    this.detectorProvider = detectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.idsProvider = idsProvider;
    this.transitionProvider = transitionProvider;
  }

  @Override
  public VisitDetectorImpl get() {
    // Each call queries all four providers anew, left to right, so any reuse of the values depends
    // on the providers themselves; the argument order must match the VisitDetectorImpl
    // constructor.
    return new VisitDetectorImpl(detectorProvider.get(), repositoryProvider.get(), idsProvider.get(), transitionProvider.get());
  }

  public static ProviderFactory create(Provider<VisitDetector> detectorProvider,
      Provider<VisitRepository> repositoryProvider, Provider<VisitConfig> idsProvider,
      Provider<ActivityTransition> transitionProvider) {
    return new ProviderFactory(detectorProvider, repositoryProvider, idsProvider, transitionProvider);
  }
}
