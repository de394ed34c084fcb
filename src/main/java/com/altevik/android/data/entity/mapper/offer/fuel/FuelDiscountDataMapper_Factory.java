/*
 * Supplies FuelDiscountDataMapper instances to Dagger through its Factory interface.
 */
package com.altevik.android.data.entity.mapper.offer.fuel;

import dagger.internal.Factory;

public final class FuelDiscountDataMapper_Factory implements Factory<FuelDiscountDataMapper> {
  /**
   * The factory holds no state, so create() always returns this one object. Each get() still
   * builds a new mapper.
   */
  private static final FuelDiscountDataMapper_Factory INSTANCE = new FuelDiscountDataMapper_Factory();

  @Override
  public FuelDiscountDataMapper get() {
    return new FuelDiscountDataMapper();
  }

  public static FuelDiscountDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FuelDiscountDataMapper newFuelDiscountDataMapper() {
    return new FuelDiscountDataMapper();
  }
}
