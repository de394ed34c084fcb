/*
 * Produces InvoiceResponseMapper objects wired with an InvoiceRefuelJobResponseMapper. The
 * dependency sits behind a Provider that is read on each get, and since that mapper's factory has
 * no inputs, the chain stops there.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceResponseMapper_Factory implements Factory<InvoiceResponseMapper> {
  private final Provider<InvoiceRefuelJobResponseMapper> invoiceRefuelJobResponseMapperProvider;

  public InvoiceResponseMapper_Factory(
      Provider<InvoiceRefuelJobResponseMapper> invoiceRefuelJobResponseMapperProvider) {
    this.invoiceRefuelJobResponseMapperProvider = invoiceRefuelJobResponseMapperProvider;
  }

  @Override
  public InvoiceResponseMapper get() {
    // Pulls a mapper from the provider and passes it to the constructor each time get runs.
    return newInstance(invoiceRefuelJobResponseMapperProvider.get());
  }

  /**
   * Returns a fresh factory bound to the given provider; callers keep whichever instance they
   * need.
   */
  public static InvoiceResponseMapper_Factory create(
      Provider<InvoiceRefuelJobResponseMapper> invoiceRefuelJobResponseMapperProvider) {
    return new InvoiceResponseMapper_Factory(invoiceRefuelJobResponseMapperProvider);
  }

  public static InvoiceResponseMapper newInstance(
      InvoiceRefuelJobResponseMapper invoiceRefuelJobResponseMapper) {
    return new InvoiceResponseMapper(invoiceRefuelJobResponseMapper);
  }
}
