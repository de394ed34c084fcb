/*
 * Supplies UnpaidInvoiceResponseMapper objects to Dagger, holding a Provider for the
 * UnpaidInvoiceItemResponseMapper it needs for single items. create wraps a provider in a factory,
 * and get asks the provider for an item mapper and passes it to newInstance, which runs the
 * invoice mapper's constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpaidInvoiceResponseMapper_Factory implements Factory<UnpaidInvoiceResponseMapper> {
  private final Provider<UnpaidInvoiceItemResponseMapper> unpaidInvoiceItemResponseMapperProvider;

  public UnpaidInvoiceResponseMapper_Factory(
      Provider<UnpaidInvoiceItemResponseMapper> unpaidInvoiceItemResponseMapperProvider) {
    // The provider is only stored here, so no item mapper exists until get is called.
    this.unpaidInvoiceItemResponseMapperProvider = unpaidInvoiceItemResponseMapperProvider;
  }

  @Override
  public UnpaidInvoiceResponseMapper get() {
    // Each call returns a new invoice mapper; whether the item mapper is shared depends on the
    // provider.
    return newInstance(unpaidInvoiceItemResponseMapperProvider.get());
  }

  public static UnpaidInvoiceResponseMapper_Factory create(
      Provider<UnpaidInvoiceItemResponseMapper> unpaidInvoiceItemResponseMapperProvider) {
    return new UnpaidInvoiceResponseMapper_Factory(unpaidInvoiceItemResponseMapperProvider);
  }

  public static UnpaidInvoiceResponseMapper newInstance(
      UnpaidInvoiceItemResponseMapper unpaidInvoiceItemResponseMapper) {
    return new UnpaidInvoiceResponseMapper(unpaidInvoiceItemResponseMapper);
  }
}
