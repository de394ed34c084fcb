/*
 * Lets Dagger obtain CouponDataResponseMapper objects, which take no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.okko_driver.coupon;

import dagger.internal.Factory;

public final class CouponDataResponseMapper_Factory implements Factory<CouponDataResponseMapper> {
  @Override
  public CouponDataResponseMapper get() {
    return newInstance();
  }

  public static CouponDataResponseMapper_Factory create() {
    // The holder class builds one factory on first access, and create returns that same factory
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static CouponDataResponseMapper newInstance() {
    return new CouponDataResponseMapper();
  }

  private static final class InstanceHolder {
    private static final CouponDataResponseMapper_Factory INSTANCE = new CouponDataResponseMapper_Factory();
  }
}
