/*
 * Dagger factory that creates a fresh PlacesManager on each get call. It combines the location
 * history, the places data and the brand name provider, all taken from their providers at call
 * time.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacesManagerFactory implements Factory<PlacesManager> {
  private final Provider<LocationHistory> locationHistoryProvider;

  private final Provider<PlaceV1$Places> placesProvider;

  private final Provider<BrandNameProvider> nameProvider;

  private PlacesManagerFactory(Provider<LocationHistory> locationHistoryProvider,
      Provider<PlaceV1$Places> placesProvider, Provider<BrandNameProvider> nameProvider) {
    this.locationHistoryProvider = locationHistoryProvider;
    this.placesProvider = placesProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public PlacesManager get() {
    // Resolves all three providers anew on every call, so no PlacesManager instance is reused
    // across calls by this factory.
    return new PlacesManager(locationHistoryProvider.get(), placesProvider.get(), nameProvider.get());
  }

  public static PlacesManagerFactory create(Provider<LocationHistory> locationHistoryProvider,
      Provider<PlaceV1$Places> placesProvider, Provider<BrandNameProvider> nameProvider) {
    return new PlacesManagerFactory(locationHistoryProvider, placesProvider, nameProvider);
  }
}
