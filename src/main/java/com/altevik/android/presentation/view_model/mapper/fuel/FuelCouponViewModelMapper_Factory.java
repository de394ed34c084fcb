/*
 * Dagger factory for FuelCouponViewModelMapper, which needs no injected dependencies. One shared
 * factory comes from create(), and every get() returns a newly constructed mapper.
 */
package com.altevik.android.presentation.view_model.mapper.fuel;

import dagger.internal.Factory;

public final class FuelCouponViewModelMapper_Factory implements Factory<FuelCouponViewModelMapper> {
  @Override
  public FuelCouponViewModelMapper get() {
    return newInstance();
  }

  public static FuelCouponViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuelCouponViewModelMapper newInstance() {
    return new FuelCouponViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final FuelCouponViewModelMapper_Factory INSTANCE = new FuelCouponViewModelMapper_Factory();

    public static FuelCouponViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
