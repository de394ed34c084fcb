/*
 * A Dagger factory that asks TrackingModule for a tracking service on each get() call. It passes
 * in system time, clustering queries, location history, configuration, a place cache and a radius
 * holder, each taken fresh from its provider. Instances come only from create(), because the
 * constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingServiceFactory implements Factory {
  private final TrackingModule module;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<ClusteringQueryApi> clusteringApiProvider;

  private final Provider<LocationHistory> locationHistoryProvider;

  private final Provider<ConfigHolder> configProvider;

  private final Provider<PlaceCache> placeCacheProvider;

  private final Provider<RadiusHolder> radiusProvider;

  private TrackingServiceFactory(TrackingModule module,
      Provider<SystemTime> systemTimeProvider, Provider<ClusteringQueryApi> clusteringApiProvider,
      Provider<LocationHistory> locationHistoryProvider, Provider<ConfigHolder> configProvider,
      Provider<PlaceCache> placeCacheProvider, Provider<RadiusHolder> radiusProvider) {
    this.module = module;
    this.systemTimeProvider = systemTimeProvider;
    this.clusteringApiProvider = clusteringApiProvider;
    this.locationHistoryProvider = locationHistoryProvider;
    this.configProvider = configProvider;
    this.placeCacheProvider = placeCacheProvider;
    this.radiusProvider = radiusProvider;
  }

  public static TrackingServiceFactory create(TrackingModule module,
      Provider<SystemTime> systemTimeProvider, Provider<ClusteringQueryApi> clusteringApiProvider,
      Provider<LocationHistory> locationHistoryProvider, Provider<ConfigHolder> configProvider,
      Provider<PlaceCache> placeCacheProvider, Provider<RadiusHolder> radiusProvider) {
    return new TrackingServiceFactory(module, systemTimeProvider, clusteringApiProvider, locationHistoryProvider, configProvider, placeCacheProvider, radiusProvider);
  }

  @Override
  public final Object get() {
    // All six providers are resolved in the order the module method takes them. A null return from
    // provideTrackingService raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideTrackingService(systemTimeProvider.get(),
        clusteringApiProvider.get(), locationHistoryProvider.get(), configProvider.get(), placeCacheProvider.get(), radiusProvider.get()));
  }
}
