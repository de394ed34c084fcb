/*
 * Provides OkkopelkaFuelTypeEntityDataMapper to Dagger. The mapper takes no dependencies, so a
 * single factory is enough, and each get() still creates a separate mapper.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class OkkopelkaFuelTypeEntityDataMapper_Factory implements Factory<OkkopelkaFuelTypeEntityDataMapper> {
  @Override
  public OkkopelkaFuelTypeEntityDataMapper get() {
    return newInstance();
  }

  public static OkkopelkaFuelTypeEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkkopelkaFuelTypeEntityDataMapper newInstance() {
    return new OkkopelkaFuelTypeEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * This shared factory is created lazily on the first create() call; the holder-class pattern
     * relies on thread-safe class initialization.
     */
    private static final OkkopelkaFuelTypeEntityDataMapper_Factory INSTANCE = new OkkopelkaFuelTypeEntityDataMapper_Factory();
  }
}
