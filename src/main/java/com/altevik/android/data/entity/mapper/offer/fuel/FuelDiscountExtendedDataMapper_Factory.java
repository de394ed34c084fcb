/*
 * Provides FuelDiscountExtendedDataMapper instances; the mapper takes no dependencies, so get
 * simply constructs a new one every time, and create hands out a single shared factory.
 */
package com.altevik.android.data.entity.mapper.offer.fuel;

import dagger.internal.Factory;

public final class FuelDiscountExtendedDataMapper_Factory implements Factory<FuelDiscountExtendedDataMapper> {
  @Override
  public FuelDiscountExtendedDataMapper get() {
    return newInstance();
  }

  public static FuelDiscountExtendedDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelDiscountExtendedDataMapper newInstance() {
    return new FuelDiscountExtendedDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when create first reads it, through class initialization of InstanceHolder.
     */
    private static final FuelDiscountExtendedDataMapper_Factory INSTANCE = new FuelDiscountExtendedDataMapper_Factory();

    private InstanceHolder() {}
  }
}
