/*
 * Dagger factory for the online partner mapper: create returns one shared factory, and each get
 * call constructs a separate mapper via newInstance.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class OnlinePartnerEntityDataMapper_Factory implements Factory<OnlinePartnerEntityDataMapper> {
  @Override
  public OnlinePartnerEntityDataMapper get() {
    return newInstance();
  }

  public static OnlinePartnerEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePartnerEntityDataMapper newInstance() {
    return new OnlinePartnerEntityDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created through class initialisation of the holder, so only one factory exists.
     */
    private static final OnlinePartnerEntityDataMapper_Factory INSTANCE = new OnlinePartnerEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
