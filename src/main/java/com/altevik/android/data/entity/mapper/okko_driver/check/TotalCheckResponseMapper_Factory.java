/*
 * Builds TotalCheckResponseMapper objects for Dagger. It holds a provider for the receipt mapper
 * that each total-check mapper needs. get resolves that provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver.check;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalCheckResponseMapper_Factory implements Factory<TotalCheckResponseMapper> {
  private final Provider<ReceiptResponseMapper> receiptResponseMapperProvider;

  public TotalCheckResponseMapper_Factory(
      Provider<ReceiptResponseMapper> receiptResponseMapperProvider) {
    this.receiptResponseMapperProvider = receiptResponseMapperProvider;
  }

  @Override
  public TotalCheckResponseMapper get() {
    // A new mapper is built on every call. The receipt mapper comes from the provider at call
    // time, so scoping decides whether it is shared.
    return newInstance(receiptResponseMapperProvider.get());
  }

  public static TotalCheckResponseMapper_Factory create(
      Provider<ReceiptResponseMapper> receiptResponseMapperProvider) {
    return new TotalCheckResponseMapper_Factory(receiptResponseMapperProvider);
  }

  public static TotalCheckResponseMapper newInstance(
      ReceiptResponseMapper receiptResponseMapper) {
    return new TotalCheckResponseMapper(receiptResponseMapper);
  }
}
