/*
 * Supplies InfoMessageResponseMapper instances for Dagger. create returns one lazily initialized
 * shared factory from InstanceHolder, and get delegates to newInstance, which constructs a new
 * dependency-free mapper on every call.
 */
package com.altevik.android.data.entity.mapper.info;

import dagger.internal.Factory;

@SuppressWarnings("KotlinInternalInJava")
public final class InfoMessageResponseMapper_Factory implements Factory<InfoMessageResponseMapper> {
  @Override
  public InfoMessageResponseMapper get() {
    return newInstance();
  }

  public static InfoMessageResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InfoMessageResponseMapper newInstance() {
    return new InfoMessageResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens on the first create call.
     */
    private static final InfoMessageResponseMapper_Factory INSTANCE = new InfoMessageResponseMapper_Factory();

    private InstanceHolder() {}

    public static InfoMessageResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
