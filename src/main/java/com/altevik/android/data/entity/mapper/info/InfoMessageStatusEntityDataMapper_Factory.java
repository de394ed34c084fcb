/*
 * Supplies InfoMessageStatusEntityDataMapper instances for Dagger. The mapper's injected
 * constructor takes no arguments, so the factory keeps no fields: create returns a single shared
 * factory from InstanceHolder, and each get builds a new mapper through newInstance.
 */
package com.altevik.android.data.entity.mapper.info;

import dagger.internal.Factory;

@SuppressWarnings("KotlinInternalInJava")
public final class InfoMessageStatusEntityDataMapper_Factory implements Factory<InfoMessageStatusEntityDataMapper> {
  @Override
  public InfoMessageStatusEntityDataMapper get() {
    return newInstance();
  }

  public static InfoMessageStatusEntityDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InfoMessageStatusEntityDataMapper newInstance() {
    return new InfoMessageStatusEntityDataMapper();
  }

  public static final class InstanceHolder {
    private static final InfoMessageStatusEntityDataMapper_Factory INSTANCE = new InfoMessageStatusEntityDataMapper_Factory();

    private InstanceHolder() {}

    public static InfoMessageStatusEntityDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
