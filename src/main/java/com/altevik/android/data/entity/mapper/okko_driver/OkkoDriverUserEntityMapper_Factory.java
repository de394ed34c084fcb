/*
 * Builds OkkoDriverUserEntityMapper instances without dependencies. Every get call returns a new
 * mapper, while create always returns the same factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class OkkoDriverUserEntityMapper_Factory implements Factory<OkkoDriverUserEntityMapper> {
  @Override
  public OkkoDriverUserEntityMapper get() {
    return newInstance();
  }

  public static OkkoDriverUserEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkkoDriverUserEntityMapper newInstance() {
    return new OkkoDriverUserEntityMapper();
  }

  /**
   * Holder class whose JVM initialization creates the shared factory once.
   */
  public static final class InstanceHolder {
    private static final OkkoDriverUserEntityMapper_Factory INSTANCE = new OkkoDriverUserEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
