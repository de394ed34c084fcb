/*
 * Builds PlayEntityDataMapper for Dagger from a provider of its fuel-type mapper. Unlike the
 * no-argument factories, each create() call returns a new factory bound to the provider it was
 * given.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayEntityDataMapper_Factory implements Factory<PlayEntityDataMapper> {
  private final Provider<OkkopelkaFuelTypeEntityDataMapper> okkopelkaFuelTypeEntityDataMapperProvider;

  public PlayEntityDataMapper_Factory(
      Provider<OkkopelkaFuelTypeEntityDataMapper> okkopelkaFuelTypeEntityDataMapperProvider) {
    this.okkopelkaFuelTypeEntityDataMapperProvider = okkopelkaFuelTypeEntityDataMapperProvider;
  }

  @Override
  public PlayEntityDataMapper get() {
    // The provider is queried on every get(), so whether successive mappers share one fuel-type
    // mapper depends on that provider.
    return newInstance(okkopelkaFuelTypeEntityDataMapperProvider.get());
  }

  public static PlayEntityDataMapper_Factory create(
      Provider<OkkopelkaFuelTypeEntityDataMapper> okkopelkaFuelTypeEntityDataMapperProvider) {
    return new PlayEntityDataMapper_Factory(okkopelkaFuelTypeEntityDataMapperProvider);
  }

  /**
   * Lets callers that already hold a fuel-type mapper build the play mapper without going through
   * a provider.
   */
  public static PlayEntityDataMapper newInstance(
      OkkopelkaFuelTypeEntityDataMapper okkopelkaFuelTypeEntityDataMapper) {
    return new PlayEntityDataMapper(okkopelkaFuelTypeEntityDataMapper);
  }
}
