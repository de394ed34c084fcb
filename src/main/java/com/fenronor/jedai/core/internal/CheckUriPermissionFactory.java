/*
 * Builds a new UriPermissionChecker on every get() call from a SystemTime, a
 * ClusteringAlgorithmImpl, a ForegroundServiceState and a JedAIWeekData, each taken from a
 * provider captured at construction. The constructor is private, so callers get instances through
 * the static create method.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUriPermissionFactory implements Factory<UriPermissionChecker> {
  private final Provider<SystemTime> timeProvider;

  private final Provider<ClusteringAlgorithmImpl> implProvider;

  private final Provider<ForegroundServiceState> stateProvider;

  private final Provider<JedAIWeekData> dataProvider;

  private CheckUriPermissionFactory(Provider<SystemTime> timeProvider,
      Provider<ClusteringAlgorithmImpl> implProvider, Provider<ForegroundServiceState> stateProvider,
      Provider<JedAIWeekData> dataProvider) {
    this.timeProvider = timeProvider;
    this.implProvider = implProvider;
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public UriPermissionChecker get() {
    // Each provider is asked again on every call, so whether the checkers share these objects
    // depends on how those providers are scoped.
    return new UriPermissionChecker(timeProvider.get(), implProvider.get(), stateProvider.get(), dataProvider.get());
  }

  public static CheckUriPermissionFactory create(Provider<SystemTime> timeProvider,
      Provider<ClusteringAlgorithmImpl> implProvider, Provider<ForegroundServiceState> stateProvider,
      Provider<JedAIWeekData> dataProvider) {
    return new CheckUriPermissionFactory(timeProvider, implProvider, stateProvider, dataProvider);
  }
}
