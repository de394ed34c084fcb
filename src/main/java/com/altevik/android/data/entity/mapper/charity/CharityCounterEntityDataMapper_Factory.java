package com.altevik.android.data.entity.mapper.charity;

import dagger.internal.Factory;

/**
 * Dagger factory for a dependency-free mapper: create() returns a single shared factory from
 * InstanceHolder, and get() makes a new CharityCounterEntityDataMapper on each call.
 */
public final class CharityCounterEntityDataMapper_Factory
    implements Factory<CharityCounterEntityDataMapper> {
  @Override
  public CharityCounterEntityDataMapper get() {
    return newInstance();
  }

  public static CharityCounterEntityDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CharityCounterEntityDataMapper newInstance() {
    return new CharityCounterEntityDataMapper();
  }

  /**
   * Holder class initialised by the JVM on first access, creating the single INSTANCE when
   * create() is first called.
   */
  public static final class InstanceHolder {
    private static final CharityCounterEntityDataMapper_Factory INSTANCE =
        new CharityCounterEntityDataMapper_Factory();

    private InstanceHolder() {}

    public static CharityCounterEntityDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
