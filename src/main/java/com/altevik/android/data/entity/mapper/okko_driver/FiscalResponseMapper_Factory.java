/*
 * Creates FiscalResponseMapper objects that depend on a PaymentPayResponseMapper. That mapper in
 * turn needs a PaymentPayCrossSaleResponseMapper, so building one fiscal mapper resolves a chain
 * of two providers.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiscalResponseMapper_Factory implements Factory<FiscalResponseMapper> {
  private final Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider;

  public FiscalResponseMapper_Factory(
      Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider) {
    this.paymentPayResponseMapperProvider = paymentPayResponseMapperProvider;
  }

  @Override
  public FiscalResponseMapper get() {
    // Asks the provider on every call, so whether mappers share one PaymentPayResponseMapper
    // depends on how that provider is bound.
    return newInstance(paymentPayResponseMapperProvider.get());
  }

  public static FiscalResponseMapper_Factory create(
      Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider) {
    return new FiscalResponseMapper_Factory(paymentPayResponseMapperProvider);
  }

  /**
   * Lets callers pass in a PaymentPayResponseMapper they already built, without going through a
   * Provider.
   */
  public static FiscalResponseMapper newInstance(PaymentPayResponseMapper paymentPayResponseMapper) {
    return new FiscalResponseMapper(paymentPayResponseMapper);
  }
}
