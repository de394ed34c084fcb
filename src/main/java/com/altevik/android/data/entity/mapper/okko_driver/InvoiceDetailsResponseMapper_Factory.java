/*
 * Creates InvoiceDetailsResponseMapper objects that need a RefuelJobResponseMapper. That mapper
 * itself needs an AdditionalInfoResponseMapper, so each get here can trigger construction two
 * levels deep.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailsResponseMapper_Factory implements Factory<InvoiceDetailsResponseMapper> {
  private final Provider<RefuelJobResponseMapper> refuelJobResponseMapperProvider;

  public InvoiceDetailsResponseMapper_Factory(
      Provider<RefuelJobResponseMapper> refuelJobResponseMapperProvider) {
    this.refuelJobResponseMapperProvider = refuelJobResponseMapperProvider;
  }

  @Override
  public InvoiceDetailsResponseMapper get() {
    // Resolves the RefuelJobResponseMapper afresh on each call before building the invoice details
    // mapper.
    return newInstance(refuelJobResponseMapperProvider.get());
  }

  public static InvoiceDetailsResponseMapper_Factory create(
      Provider<RefuelJobResponseMapper> refuelJobResponseMapperProvider) {
    return new InvoiceDetailsResponseMapper_Factory(refuelJobResponseMapperProvider);
  }

  /**
   * Direct construction path that takes an already built RefuelJobResponseMapper and skips the
   * provider.
   */
  public static InvoiceDetailsResponseMapper newInstance(
      RefuelJobResponseMapper refuelJobResponseMapper) {
    return new InvoiceDetailsResponseMapper(refuelJobResponseMapper);
  }
}
