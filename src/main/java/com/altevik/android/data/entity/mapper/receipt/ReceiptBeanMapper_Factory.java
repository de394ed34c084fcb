/*
 * Builds ReceiptBeanMapper objects for Dagger, passing in a ReceiptItemResponseMapper taken from
 * the provider held by the factory; newInstance() lets callers wire the mapper by hand with an
 * item mapper they already have.
 */
package com.altevik.android.data.entity.mapper.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptBeanMapper_Factory implements Factory<ReceiptBeanMapper> {
  private final Provider<ReceiptItemResponseMapper> receiptItemResponseMapperProvider;

  public ReceiptBeanMapper_Factory(
      Provider<ReceiptItemResponseMapper> receiptItemResponseMapperProvider) {
    this.receiptItemResponseMapperProvider = receiptItemResponseMapperProvider;
  }

  @Override
  public ReceiptBeanMapper get() {
    // Each call resolves the item mapper anew from the provider before constructing, rather than
    // caching it in the factory.
    return newInstance(receiptItemResponseMapperProvider.get());
  }

  public static ReceiptBeanMapper_Factory create(
      Provider<ReceiptItemResponseMapper> receiptItemResponseMapperProvider) {
    return new ReceiptBeanMapper_Factory(receiptItemResponseMapperProvider);
  }

  public static ReceiptBeanMapper newInstance(
      ReceiptItemResponseMapper receiptItemResponseMapper) {
    return new ReceiptBeanMapper(receiptItemResponseMapper);
  }
}
