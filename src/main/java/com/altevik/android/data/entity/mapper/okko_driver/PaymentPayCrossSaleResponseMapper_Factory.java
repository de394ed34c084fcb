/*
 * Supplies PaymentPayCrossSaleResponseMapper objects, the innermost link of the
 * PaymentPayResponseMapper and FiscalResponseMapper chain. get constructs a new one each call, and
 * create returns a shared factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class PaymentPayCrossSaleResponseMapper_Factory implements Factory<PaymentPayCrossSaleResponseMapper> {
  @Override
  public PaymentPayCrossSaleResponseMapper get() {
    return newInstance();
  }

  public static PaymentPayCrossSaleResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentPayCrossSaleResponseMapper newInstance() {
    return new PaymentPayCrossSaleResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first create call, not when the outer class loads.
     */
    private static final PaymentPayCrossSaleResponseMapper_Factory INSTANCE = new PaymentPayCrossSaleResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
