/*
 * Dagger factory for FuelCouponOrderViewModelMapper. create() returns the single factory held by
 * InstanceHolder, and get() calls newInstance(), which constructs a new mapper each time.
 */
package com.altevik.android.presentation.view_model.mapper.fuel;

import dagger.internal.Factory;

public final class FuelCouponOrderViewModelMapper_Factory implements Factory<FuelCouponOrderViewModelMapper> {
  @Override
  public FuelCouponOrderViewModelMapper get() {
    return newInstance();
  }

  public static FuelCouponOrderViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuelCouponOrderViewModelMapper newInstance() {
    return new FuelCouponOrderViewModelMapper();
  }

  /**
   * The static INSTANCE is created when this holder class is first initialised, that is, on the
   * first getInstance() call.
   */
  public abstract static class InstanceHolder {
    private static final FuelCouponOrderViewModelMapper_Factory INSTANCE = new FuelCouponOrderViewModelMapper_Factory();

    public static FuelCouponOrderViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
