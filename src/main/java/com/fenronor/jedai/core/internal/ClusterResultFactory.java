/*
 * Builds the cluster result binding for the dependency graph. Each get() pulls fresh settings and
 * location history from their providers and hands them to the module's provideClusterResult. A
 * null from the module is rejected by Preconditions.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClusterResultFactory implements Factory {
  private final ClusteringModule module;

  private final Provider<ClusterSettings> settingsProvider;

  private final Provider<LocationHistory> historyProvider;

  /**
   * The constructor is private, so instances are made only through create, which keeps the module
   * and both providers for later get() calls.
   */
  private ClusterResultFactory(ClusteringModule module,
      Provider<ClusterSettings> settingsProvider, Provider<LocationHistory> historyProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.historyProvider = historyProvider;
  }

  @Override
  public final Object get() {
    // Providers are read on every call, so each call may see newer settings or history than the
    // previous one.
    return Preconditions.checkNotNullFromProvides(module.provideClusterResult(settingsProvider.get(), historyProvider.get()));
  }

  public static ClusterResultFactory create(ClusteringModule module,
      Provider<ClusterSettings> settingsProvider, Provider<LocationHistory> historyProvider) {
    return new ClusterResultFactory(module, settingsProvider, historyProvider);
  }
}
