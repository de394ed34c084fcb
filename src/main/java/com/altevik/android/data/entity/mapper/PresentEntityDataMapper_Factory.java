/*
 * Dagger factory for the present mapper. The mapper has no dependencies, so get and newInstance
 * simply build a new one on every call.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class PresentEntityDataMapper_Factory implements Factory<PresentEntityDataMapper> {
  @Override
  public PresentEntityDataMapper get() {
    return newInstance();
  }

  public static PresentEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentEntityDataMapper newInstance() {
    return new PresentEntityDataMapper();
  }

  /**
   * The holder class is initialized only on first access from create, so exactly one factory
   * exists, created lazily and thread-safely by the JVM.
   */
  private static final class InstanceHolder {
    static final PresentEntityDataMapper_Factory INSTANCE = new PresentEntityDataMapper_Factory();
  }
}
