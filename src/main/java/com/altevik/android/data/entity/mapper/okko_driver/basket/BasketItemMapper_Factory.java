/*
 * Supplies BasketItemMapper objects to Dagger; the mapper has no dependencies, so one shared
 * factory is used and each get builds a new mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver.basket;

import dagger.internal.Factory;

public final class BasketItemMapper_Factory implements Factory<BasketItemMapper> {
  @Override
  public BasketItemMapper get() {
    return newInstance();
  }

  public static BasketItemMapper_Factory create() {
    // Every call yields the same factory, made when InstanceHolder is first loaded.
    return InstanceHolder.getInstance();
  }

  public static BasketItemMapper newInstance() {
    return new BasketItemMapper();
  }

  public static final class InstanceHolder {
    private static final BasketItemMapper_Factory INSTANCE = new BasketItemMapper_Factory();

    private InstanceHolder() {}

    public static BasketItemMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
