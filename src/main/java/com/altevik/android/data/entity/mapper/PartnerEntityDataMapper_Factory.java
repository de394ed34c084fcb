/*
 * Dagger factory for the partner mapper: create returns one shared factory, and get builds a fresh
 * mapper through newInstance each time.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class PartnerEntityDataMapper_Factory implements Factory<PartnerEntityDataMapper> {
  @Override
  public PartnerEntityDataMapper get() {
    return newInstance();
  }

  public static PartnerEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerEntityDataMapper newInstance() {
    return new PartnerEntityDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once by the holder's class initialisation.
     */
    private static final PartnerEntityDataMapper_Factory INSTANCE = new PartnerEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
