/*
 * Supplies DriverLogin2FAResponseMapper instances. get constructs a new mapper each time, and
 * create returns one factory shared by all callers.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class DriverLogin2FAResponseMapper_Factory implements Factory<DriverLogin2FAResponseMapper> {
  @Override
  public DriverLogin2FAResponseMapper get() {
    return newInstance();
  }

  public static DriverLogin2FAResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverLogin2FAResponseMapper newInstance() {
    return new DriverLogin2FAResponseMapper();
  }

  /**
   * Lazily holds the shared factory; the JVM initializes it on first access.
   */
  public static final class InstanceHolder {
    private static final DriverLogin2FAResponseMapper_Factory INSTANCE = new DriverLogin2FAResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
