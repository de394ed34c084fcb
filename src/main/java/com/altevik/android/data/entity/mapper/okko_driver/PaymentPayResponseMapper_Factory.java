/*
 * Creates PaymentPayResponseMapper objects that need a PaymentPayCrossSaleResponseMapper. The
 * dependency is held as a Provider and resolved on each get. FiscalResponseMapper_Factory consumes
 * this mapper, so this factory is the middle step between the cross-sale mapper and the fiscal
 * mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPayResponseMapper_Factory implements Factory<PaymentPayResponseMapper> {
  private final Provider<PaymentPayCrossSaleResponseMapper> paymentPayCrossSaleResponseMapperProvider;

  public PaymentPayResponseMapper_Factory(
      Provider<PaymentPayCrossSaleResponseMapper> paymentPayCrossSaleResponseMapperProvider) {
    this.paymentPayCrossSaleResponseMapperProvider = paymentPayCrossSaleResponseMapperProvider;
  }

  @Override
  public PaymentPayResponseMapper get() {
    // Reads the provider on every call, so each new PaymentPayResponseMapper gets whatever
    // instance that provider supplies.
    return newInstance(paymentPayCrossSaleResponseMapperProvider.get());
  }

  /**
   * Makes a new factory per call around the given provider, without the shared holder used by
   * dependency-free factories.
   */
  public static PaymentPayResponseMapper_Factory create(
      Provider<PaymentPayCrossSaleResponseMapper> paymentPayCrossSaleResponseMapperProvider) {
    return new PaymentPayResponseMapper_Factory(paymentPayCrossSaleResponseMapperProvider);
  }

  public static PaymentPayResponseMapper newInstance(
      PaymentPayCrossSaleResponseMapper paymentPayCrossSaleResponseMapper) {
    return new PaymentPayResponseMapper(paymentPayCrossSaleResponseMapper);
  }
}
