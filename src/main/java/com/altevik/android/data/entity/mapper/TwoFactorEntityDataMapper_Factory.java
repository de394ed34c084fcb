/*
 * Dagger factory for the two-factor mapper. It keeps one shared factory and creates a new mapper
 * whenever get or newInstance runs.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class TwoFactorEntityDataMapper_Factory implements Factory<TwoFactorEntityDataMapper> {
  @Override
  public TwoFactorEntityDataMapper get() {
    return newInstance();
  }

  public static TwoFactorEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoFactorEntityDataMapper newInstance() {
    return new TwoFactorEntityDataMapper();
  }

  /**
   * INSTANCE is built only when create first reaches this holder class.
   */
  private static final class InstanceHolder {
    static final TwoFactorEntityDataMapper_Factory INSTANCE = new TwoFactorEntityDataMapper_Factory();
  }
}
