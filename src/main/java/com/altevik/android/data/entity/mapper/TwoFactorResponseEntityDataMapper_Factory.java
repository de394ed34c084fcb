/*
 * Dagger factory for the two-factor response mapper. create returns the single shared factory, and
 * get calls newInstance to build a fresh mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class TwoFactorResponseEntityDataMapper_Factory implements Factory<TwoFactorResponseEntityDataMapper> {
  @Override
  public TwoFactorResponseEntityDataMapper get() {
    return newInstance();
  }

  public static TwoFactorResponseEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoFactorResponseEntityDataMapper newInstance() {
    return new TwoFactorResponseEntityDataMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the factory is created once, lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final TwoFactorResponseEntityDataMapper_Factory INSTANCE = new TwoFactorResponseEntityDataMapper_Factory();
  }
}
