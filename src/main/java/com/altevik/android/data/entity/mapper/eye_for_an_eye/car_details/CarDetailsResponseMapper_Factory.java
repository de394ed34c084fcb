/*
 * Builds CarDetailsResponseMapper for Dagger, injecting a CarDetailsSectionResponseMapper obtained
 * from a provider each time a mapper is requested.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailsResponseMapper_Factory implements Factory<CarDetailsResponseMapper> {
  private final Provider<CarDetailsSectionResponseMapper> carDetailsSectionResponseMapperProvider;

  public CarDetailsResponseMapper_Factory(
      Provider<CarDetailsSectionResponseMapper> carDetailsSectionResponseMapperProvider) {
    this.carDetailsSectionResponseMapperProvider = carDetailsSectionResponseMapperProvider;
  }

  @Override
  public CarDetailsResponseMapper get() {
    // Calls the provider on each call, so whether the section mapper is reused depends on the
    // provider's scope.
    return newInstance(carDetailsSectionResponseMapperProvider.get());
  }

  public static CarDetailsResponseMapper_Factory create(
      Provider<CarDetailsSectionResponseMapper> carDetailsSectionResponseMapperProvider) {
    // Every call returns a new factory that wraps the given provider.
    return new CarDetailsResponseMapper_Factory(carDetailsSectionResponseMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from an existing section mapper without going through a
   * provider.
   */
  public static CarDetailsResponseMapper newInstance(
      CarDetailsSectionResponseMapper carDetailsSectionResponseMapper) {
    return new CarDetailsResponseMapper(carDetailsSectionResponseMapper);
  }
}
