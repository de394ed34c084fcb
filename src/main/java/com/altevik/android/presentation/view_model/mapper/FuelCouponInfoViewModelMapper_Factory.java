/*
 * Factory for a mapper with no dependencies. create returns one shared factory, while get and
 * newInstance build a new mapper each time.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class FuelCouponInfoViewModelMapper_Factory implements Factory<FuelCouponInfoViewModelMapper> {
  @Override
  public FuelCouponInfoViewModelMapper get() {
    return newInstance();
  }

  public static FuelCouponInfoViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelCouponInfoViewModelMapper newInstance() {
    return new FuelCouponInfoViewModelMapper();
  }

  /**
   * This class is initialized only when create first reads INSTANCE, so the single factory is
   * built once, on first use.
   */
  private static final class InstanceHolder {
    private static final FuelCouponInfoViewModelMapper_Factory INSTANCE = new FuelCouponInfoViewModelMapper_Factory();
  }
}
