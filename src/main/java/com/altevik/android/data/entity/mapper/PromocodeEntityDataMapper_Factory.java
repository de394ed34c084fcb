/*
 * Supplies PromocodeEntityDataMapper instances to Dagger, and one shared factory serves all
 * callers.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class PromocodeEntityDataMapper_Factory implements Factory<PromocodeEntityDataMapper> {
  @Override
  public PromocodeEntityDataMapper get() {
    // Builds a new mapper on every call, so nothing is cached at this level.
    return newInstance();
  }

  /**
   * Returns the single holder instance, which the JVM creates on first access to InstanceHolder.
   */
  public static PromocodeEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromocodeEntityDataMapper newInstance() {
    return new PromocodeEntityDataMapper();
  }

  public static final class InstanceHolder {
    private static final PromocodeEntityDataMapper_Factory INSTANCE = new PromocodeEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
