/*
 * Supplies TokaConnectResultResponseMapper objects to Dagger, holding a Provider for the one
 * dependency the mapper needs, a TokaConnectDetailsResponseMapper. create wraps a provider in a
 * factory, and get asks that provider for a dependency and hands it to newInstance, which runs the
 * mapper's constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaConnectResultResponseMapper_Factory implements Factory<TokaConnectResultResponseMapper> {
  private final Provider<TokaConnectDetailsResponseMapper> tokaConnectDetailsResponseMapperProvider;

  public TokaConnectResultResponseMapper_Factory(
      Provider<TokaConnectDetailsResponseMapper> tokaConnectDetailsResponseMapperProvider) {
    // The provider is only stored here, so no details mapper is built until get is called.
    this.tokaConnectDetailsResponseMapperProvider = tokaConnectDetailsResponseMapperProvider;
  }

  @Override
  public TokaConnectResultResponseMapper get() {
    // Each call builds a new result mapper; whether the details mapper is shared is up to the
    // provider.
    return newInstance(tokaConnectDetailsResponseMapperProvider.get());
  }

  public static TokaConnectResultResponseMapper_Factory create(
      Provider<TokaConnectDetailsResponseMapper> tokaConnectDetailsResponseMapperProvider) {
    return new TokaConnectResultResponseMapper_Factory(tokaConnectDetailsResponseMapperProvider);
  }

  public static TokaConnectResultResponseMapper newInstance(
      TokaConnectDetailsResponseMapper tokaConnectDetailsResponseMapper) {
    return new TokaConnectResultResponseMapper(tokaConnectDetailsResponseMapper);
  }
}
