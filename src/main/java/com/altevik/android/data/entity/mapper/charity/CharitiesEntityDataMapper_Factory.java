/*
 * Dagger factory for a mapper with no dependencies: create() hands out one shared factory held by
 * InstanceHolder, while get() builds a new CharitiesEntityDataMapper each time.
 */
package com.altevik.android.data.entity.mapper.charity;

import dagger.internal.Factory;

public final class CharitiesEntityDataMapper_Factory
    implements Factory<CharitiesEntityDataMapper> {
  @Override
  public CharitiesEntityDataMapper get() {
    return newInstance();
  }

  public static CharitiesEntityDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CharitiesEntityDataMapper newInstance() {
    return new CharitiesEntityDataMapper();
  }

  /**
   * The JVM initialises this holder class on first access, so INSTANCE is created at the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final CharitiesEntityDataMapper_Factory INSTANCE =
        new CharitiesEntityDataMapper_Factory();

    private InstanceHolder() {}

    public static CharitiesEntityDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
