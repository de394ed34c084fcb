/*
 * Provides DriverLoginResponseMapper objects without dependencies. Each get makes a new mapper,
 * and create always returns the same factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class DriverLoginResponseMapper_Factory implements Factory<DriverLoginResponseMapper> {
  @Override
  public DriverLoginResponseMapper get() {
    return newInstance();
  }

  public static DriverLoginResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverLoginResponseMapper newInstance() {
    return new DriverLoginResponseMapper();
  }

  /**
   * Class initialization of this holder creates INSTANCE once, on first use.
   */
  public static final class InstanceHolder {
    private static final DriverLoginResponseMapper_Factory INSTANCE = new DriverLoginResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
