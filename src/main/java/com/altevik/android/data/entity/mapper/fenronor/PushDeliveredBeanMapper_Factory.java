/*
 * Dagger factory for PushDeliveredBeanMapper, which takes no dependencies. create() returns one
 * shared factory from InstanceHolder, and each get() constructs a new mapper.
 */
package com.altevik.android.data.entity.mapper.fenronor;

import dagger.internal.Factory;

public final class PushDeliveredBeanMapper_Factory
    implements Factory<PushDeliveredBeanMapper> {
  @Override
  public PushDeliveredBeanMapper get() {
    return newInstance();
  }

  public static PushDeliveredBeanMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PushDeliveredBeanMapper newInstance() {
    return new PushDeliveredBeanMapper();
  }

  /**
   * Holder class initialised on first access, creating the single shared factory at the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final PushDeliveredBeanMapper_Factory INSTANCE =
        new PushDeliveredBeanMapper_Factory();

    private InstanceHolder() {}

    public static PushDeliveredBeanMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
