package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the fuel coupon info mapper. create() returns one shared factory from a
 * lazily loaded holder class, and get() and newInstance() build a new mapper on each call.
 */
public final class FuelCouponInfoEntityDataMapper_Factory implements Factory<FuelCouponInfoEntityDataMapper> {
  @Override
  public FuelCouponInfoEntityDataMapper get() {
    return newInstance();
  }

  public static FuelCouponInfoEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelCouponInfoEntityDataMapper newInstance() {
    return new FuelCouponInfoEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FuelCouponInfoEntityDataMapper_Factory INSTANCE = new FuelCouponInfoEntityDataMapper_Factory();
  }
}
