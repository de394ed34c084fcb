/*
 * Dagger factory for the order mapper: each get makes a new mapper through newInstance, and create
 * returns one shared factory instance.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class OrderEntityDataMapper_Factory implements Factory<OrderEntityDataMapper> {
  @Override
  public OrderEntityDataMapper get() {
    return newInstance();
  }

  public static OrderEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEntityDataMapper newInstance() {
    return new OrderEntityDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialised.
     */
    private static final OrderEntityDataMapper_Factory INSTANCE = new OrderEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
