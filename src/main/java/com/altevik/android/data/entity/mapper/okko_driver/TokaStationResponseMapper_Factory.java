/*
 * Supplies TokaStationResponseMapper objects to Dagger, holding a Provider for the
 * PortResponseMapper the station mapper needs. create wraps a provider in a factory, and get
 * fetches a port mapper from it and passes it to newInstance, which runs the station mapper's
 * constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaStationResponseMapper_Factory implements Factory<TokaStationResponseMapper> {
  private final Provider<PortResponseMapper> portResponseMapperProvider;

  public TokaStationResponseMapper_Factory(Provider<PortResponseMapper> portResponseMapperProvider) {
    this.portResponseMapperProvider = portResponseMapperProvider;
  }

  @Override
  public TokaStationResponseMapper get() {
    // Each call builds a new station mapper from whatever port mapper the provider returns.
    return newInstance(portResponseMapperProvider.get());
  }

  public static TokaStationResponseMapper_Factory create(
      Provider<PortResponseMapper> portResponseMapperProvider) {
    return new TokaStationResponseMapper_Factory(portResponseMapperProvider);
  }

  public static TokaStationResponseMapper newInstance(PortResponseMapper portResponseMapper) {
    return new TokaStationResponseMapper(portResponseMapper);
  }
}
