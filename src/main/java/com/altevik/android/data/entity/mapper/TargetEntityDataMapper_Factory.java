/*
 * Dagger factory for the target mapper. get delegates to newInstance, so each injection receives
 * its own mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class TargetEntityDataMapper_Factory implements Factory<TargetEntityDataMapper> {
  @Override
  public TargetEntityDataMapper get() {
    return newInstance();
  }

  public static TargetEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TargetEntityDataMapper newInstance() {
    return new TargetEntityDataMapper();
  }

  /**
   * The shared factory is created lazily and once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    static final TargetEntityDataMapper_Factory INSTANCE = new TargetEntityDataMapper_Factory();
  }
}
