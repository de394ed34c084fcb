/*
 * Provides PortResponseMapper objects with no dependencies; get makes a new mapper on each call,
 * and create returns one shared factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class PortResponseMapper_Factory implements Factory<PortResponseMapper> {
  @Override
  public PortResponseMapper get() {
    return newInstance();
  }

  public static PortResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PortResponseMapper newInstance() {
    return new PortResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder, and so INSTANCE, once.
     */
    private static final PortResponseMapper_Factory INSTANCE = new PortResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
