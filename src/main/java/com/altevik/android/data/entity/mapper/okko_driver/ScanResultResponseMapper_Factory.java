/*
 * Provides ScanResultResponseMapper objects that take no dependencies. get constructs a new mapper
 * on each call, and create always returns the same factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class ScanResultResponseMapper_Factory implements Factory<ScanResultResponseMapper> {
  @Override
  public ScanResultResponseMapper get() {
    return newInstance();
  }

  public static ScanResultResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanResultResponseMapper newInstance() {
    return new ScanResultResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Holds the one shared factory, built on first access.
     */
    private static final ScanResultResponseMapper_Factory INSTANCE = new ScanResultResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
