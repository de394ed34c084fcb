package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the fuel coupon mapper. create() returns one shared factory instance from a
 * lazily loaded holder, and get() delegates to newInstance(), which returns a new mapper every
 * time.
 */
public final class FuelCouponEntityDataMapper_Factory implements Factory<FuelCouponEntityDataMapper> {
  @Override
  public FuelCouponEntityDataMapper get() {
    return newInstance();
  }

  public static FuelCouponEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelCouponEntityDataMapper newInstance() {
    return new FuelCouponEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FuelCouponEntityDataMapper_Factory INSTANCE = new FuelCouponEntityDataMapper_Factory();
  }
}
