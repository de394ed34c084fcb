package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the fuel coupon order mapper. create() returns a single shared factory stored
 * in a lazily loaded holder, while get() and newInstance() return a new mapper each time.
 */
public final class FuelCouponOrderEntityDataMapper_Factory implements Factory<FuelCouponOrderEntityDataMapper> {
  @Override
  public FuelCouponOrderEntityDataMapper get() {
    return newInstance();
  }

  public static FuelCouponOrderEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelCouponOrderEntityDataMapper newInstance() {
    return new FuelCouponOrderEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FuelCouponOrderEntityDataMapper_Factory INSTANCE = new FuelCouponOrderEntityDataMapper_Factory();
  }
}
