/*
 * Supplies OfferOnlineEntityDataMapper instances for Dagger. create returns the one factory held
 * lazily in InstanceHolder, and get calls newInstance, which builds a new mapper each time since
 * the mapper takes no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.offer;

import dagger.internal.Factory;

@SuppressWarnings("KotlinInternalInJava")
public final class OfferOnlineEntityDataMapper_Factory implements Factory<OfferOnlineEntityDataMapper> {
  @Override
  public OfferOnlineEntityDataMapper get() {
    return newInstance();
  }

  public static OfferOnlineEntityDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OfferOnlineEntityDataMapper newInstance() {
    return new OfferOnlineEntityDataMapper();
  }

  public static final class InstanceHolder {
    private static final OfferOnlineEntityDataMapper_Factory INSTANCE = new OfferOnlineEntityDataMapper_Factory();

    private InstanceHolder() {}

    public static OfferOnlineEntityDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
