package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the fuel limit mapper. create() returns one factory kept in a lazily loaded
 * nested holder, and get() delegates to newInstance(), which builds a new mapper per call.
 */
public final class FuelLimitEntityDataMapper_Factory implements Factory<FuelLimitEntityDataMapper> {
  @Override
  public FuelLimitEntityDataMapper get() {
    return newInstance();
  }

  public static FuelLimitEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelLimitEntityDataMapper newInstance() {
    return new FuelLimitEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FuelLimitEntityDataMapper_Factory INSTANCE = new FuelLimitEntityDataMapper_Factory();
  }
}
