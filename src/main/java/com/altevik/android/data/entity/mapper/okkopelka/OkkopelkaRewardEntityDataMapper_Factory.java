/*
 * Provides OkkopelkaRewardEntityDataMapper to Dagger through its no-argument constructor. Every
 * get() builds a new mapper, and create() returns the same factory each time.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class OkkopelkaRewardEntityDataMapper_Factory implements Factory<OkkopelkaRewardEntityDataMapper> {
  @Override
  public OkkopelkaRewardEntityDataMapper get() {
    return newInstance();
  }

  public static OkkopelkaRewardEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkkopelkaRewardEntityDataMapper newInstance() {
    return new OkkopelkaRewardEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays building this factory until create() first touches it, and the
     * JVM's class initialization runs that step only once.
     */
    private static final OkkopelkaRewardEntityDataMapper_Factory INSTANCE = new OkkopelkaRewardEntityDataMapper_Factory();
  }
}
