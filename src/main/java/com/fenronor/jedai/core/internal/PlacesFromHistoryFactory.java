/*
 * Builds a Places from a LocationHistory and a NameEncoder, each fetched from its own Provider
 * whenever get() runs; the private constructor leaves create as the only way to make the factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacesFromHistoryFactory implements Factory {
  private final Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider;

  private final Provider<NameEncoder> nameBytesProvider;

  private PlacesFromHistoryFactory(Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider,
      Provider<NameEncoder> nameBytesProvider) {
    this.locationHistoryProvider = locationHistoryProvider;
    this.nameBytesProvider = nameBytesProvider;
  }

  /**
   * Returns Object because Factory is implemented raw, so callers cast the result to Places; each
   * call builds a new Places, while whether its inputs are reused is up to the two providers.
   */
  @Override
  public final Object get() {
    com.fenronor.jedai.core.repository.location.LocationHistory locationHistory = locationHistoryProvider.get();
    NameEncoder nameEncoder = nameBytesProvider.get();
    return new Places(locationHistory, nameEncoder);
  }

  public static PlacesFromHistoryFactory create(Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider,
      Provider<NameEncoder> nameBytesProvider) {
    return new PlacesFromHistoryFactory(locationHistoryProvider, nameBytesProvider);
  }
}
