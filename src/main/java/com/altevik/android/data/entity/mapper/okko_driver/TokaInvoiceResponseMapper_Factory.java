/*
 * Supplies TokaInvoiceResponseMapper objects to Dagger from two dependencies, an
 * InvoiceDetailsResponseMapper and a StationPortDetailsResponseMapper, each reached through its
 * own Provider. create puts both providers in a new factory, and get asks each provider once and
 * passes both results to newInstance, which runs the mapper's two-argument constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaInvoiceResponseMapper_Factory implements Factory<TokaInvoiceResponseMapper> {
  private final Provider<InvoiceDetailsResponseMapper> invoiceDetailsResponseMapperProvider;

  private final Provider<StationPortDetailsResponseMapper> stationPortDetailsResponseMapperProvider;

  public TokaInvoiceResponseMapper_Factory(
      Provider<InvoiceDetailsResponseMapper> invoiceDetailsResponseMapperProvider,
      Provider<StationPortDetailsResponseMapper> stationPortDetailsResponseMapperProvider) {
    // The providers are only stored here, so neither dependency is built before get runs.
    this.invoiceDetailsResponseMapperProvider = invoiceDetailsResponseMapperProvider;
    this.stationPortDetailsResponseMapperProvider = stationPortDetailsResponseMapperProvider;
  }

  @Override
  public TokaInvoiceResponseMapper get() {
    // Invoice details are requested before station port details, and each call returns a new
    // invoice mapper.
    return newInstance(invoiceDetailsResponseMapperProvider.get(), stationPortDetailsResponseMapperProvider.get());
  }

  public static TokaInvoiceResponseMapper_Factory create(
      Provider<InvoiceDetailsResponseMapper> invoiceDetailsResponseMapperProvider,
      Provider<StationPortDetailsResponseMapper> stationPortDetailsResponseMapperProvider) {
    return new TokaInvoiceResponseMapper_Factory(invoiceDetailsResponseMapperProvider, stationPortDetailsResponseMapperProvider);
  }

  public static TokaInvoiceResponseMapper newInstance(
      InvoiceDetailsResponseMapper invoiceDetailsResponseMapper,
      StationPortDetailsResponseMapper stationPortDetailsResponseMapper) {
    return new TokaInvoiceResponseMapper(invoiceDetailsResponseMapper, stationPortDetailsResponseMapper);
  }
}
