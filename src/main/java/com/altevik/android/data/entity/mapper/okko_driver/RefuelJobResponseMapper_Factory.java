/*
 * Builds RefuelJobResponseMapper objects that need an AdditionalInfoResponseMapper.
 * InvoiceDetailsResponseMapper_Factory consumes these mappers, so this factory links the
 * additional-info mapper to the invoice details mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuelJobResponseMapper_Factory implements Factory<RefuelJobResponseMapper> {
  private final Provider<AdditionalInfoResponseMapper> additionalInfoResponseMapperProvider;

  public RefuelJobResponseMapper_Factory(
      Provider<AdditionalInfoResponseMapper> additionalInfoResponseMapperProvider) {
    this.additionalInfoResponseMapperProvider = additionalInfoResponseMapperProvider;
  }

  @Override
  public RefuelJobResponseMapper get() {
    // Asks the provider for an AdditionalInfoResponseMapper on every call before constructing the
    // refuel job mapper.
    return newInstance(additionalInfoResponseMapperProvider.get());
  }

  /**
   * Returns a new factory for each call; the provider passed in is kept for the factory's
   * lifetime.
   */
  public static RefuelJobResponseMapper_Factory create(
      Provider<AdditionalInfoResponseMapper> additionalInfoResponseMapperProvider) {
    return new RefuelJobResponseMapper_Factory(additionalInfoResponseMapperProvider);
  }

  public static RefuelJobResponseMapper newInstance(
      AdditionalInfoResponseMapper additionalInfoResponseMapper) {
    return new RefuelJobResponseMapper(additionalInfoResponseMapper);
  }
}
