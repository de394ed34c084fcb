/*
 * Dagger factory for FuelDiscountViewModelMapper; create returns one shared factory, and get makes
 * a new mapper on each call.
 */
package com.altevik.android.presentation.view_model.mapper.offer.fuel;

import dagger.internal.Factory;

public final class FuelDiscountViewModelMapper_Factory implements Factory<FuelDiscountViewModelMapper> {
  @Override
  public FuelDiscountViewModelMapper get() {
    return newInstance();
  }

  public static FuelDiscountViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelDiscountViewModelMapper newInstance() {
    return new FuelDiscountViewModelMapper();
  }

  /**
   * Keeping the instance in a nested class puts off building it until create first touches it.
   */
  public abstract static class InstanceHolder {
    private static final FuelDiscountViewModelMapper_Factory INSTANCE = new FuelDiscountViewModelMapper_Factory();
  }
}
