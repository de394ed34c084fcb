/*
 * Dagger factory for the phone contact mapper: get constructs a new mapper via newInstance on
 * every call, while create returns the same shared factory.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class PhoneContactEntityDataMapper_Factory implements Factory<PhoneContactEntityDataMapper> {
  @Override
  public PhoneContactEntityDataMapper get() {
    return newInstance();
  }

  public static PhoneContactEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneContactEntityDataMapper newInstance() {
    return new PhoneContactEntityDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so only one instance exists.
     */
    private static final PhoneContactEntityDataMapper_Factory INSTANCE = new PhoneContactEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
