package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the fiscal receipt mapper. create() always returns the same factory, kept in
 * a nested holder class that loads lazily, while each get() or newInstance() call creates a
 * separate mapper.
 */
public final class FuelCouponFiscalEntityDataMapper_Factory implements Factory<FuelCouponFiscalEntityDataMapper> {
  @Override
  public FuelCouponFiscalEntityDataMapper get() {
    return newInstance();
  }

  public static FuelCouponFiscalEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelCouponFiscalEntityDataMapper newInstance() {
    return new FuelCouponFiscalEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FuelCouponFiscalEntityDataMapper_Factory INSTANCE = new FuelCouponFiscalEntityDataMapper_Factory();
  }
}
