/*
 * Dagger factory for FuelTypeEntityDataMapper, which needs no dependencies: get returns a newly
 * built mapper on each call, and create returns one shared factory.
 */
package com.altevik.android.data.entity.mapper.offer.fuel;

import dagger.internal.Factory;

public final class FuelTypeEntityDataMapper_Factory implements Factory<FuelTypeEntityDataMapper> {
  @Override
  public FuelTypeEntityDataMapper get() {
    return newInstance();
  }

  public static FuelTypeEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelTypeEntityDataMapper newInstance() {
    return new FuelTypeEntityDataMapper();
  }

  /**
   * Holder idiom: INSTANCE is built lazily on the first create call.
   */
  public static final class InstanceHolder {
    private static final FuelTypeEntityDataMapper_Factory INSTANCE = new FuelTypeEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
