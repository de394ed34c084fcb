/*
 * Dagger factory that yields a GeofenceSource of manifests, despite the factory's name. It passes
 * the current PageTracker to the module's provideGeofences method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UsageReportModeFactory implements Factory<GeofenceSource<AllJedAITypes.Manifest>> {
  private final GeofenceModule instanceSource;

  private final Provider<PageTracker> pageProvider;

  private UsageReportModeFactory(GeofenceModule instanceSource, Provider<PageTracker> pageProvider) {
    this.instanceSource = instanceSource;
    this.pageProvider = pageProvider;
  }

  @Override
  public GeofenceSource<AllJedAITypes.Manifest> get() {
    // A null from provideGeofences is rejected here, so callers of get never receive a null
    // source.
    return Preconditions.checkNotNullFromProvides(instanceSource.provideGeofences(pageProvider.get()));
  }

  public static UsageReportModeFactory create(GeofenceModule instanceSource,
      Provider<PageTracker> pageProvider) {
    return new UsageReportModeFactory(instanceSource, pageProvider);
  }
}
