/*
 * Dagger factory that hands a CrashManager from its provider to
 * HistoryModule.provideClusteredTrips and returns the resulting data source of location-model
 * lists.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.LocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class HistoryModuleClusteredTripsFactory implements Factory {
  private final HistoryModule module;

  private final Provider<CrashManager> crashManagerProvider;

  private HistoryModuleClusteredTripsFactory(HistoryModule module,
      Provider<CrashManager> crashManagerProvider) {
    this.module = module;
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public Object get() {
    // The cast to the generic DataSource type is unchecked at runtime; the only runtime guard is
    // the null check on the module's return value.
    return (DataSource<List<LocationModel>>) Preconditions.checkNotNullFromProvides(module.provideClusteredTrips(crashManagerProvider.get()));
  }

  public static HistoryModuleClusteredTripsFactory create(HistoryModule module,
      Provider<CrashManager> crashManagerProvider) {
    return new HistoryModuleClusteredTripsFactory(module, crashManagerProvider);
  }
}
