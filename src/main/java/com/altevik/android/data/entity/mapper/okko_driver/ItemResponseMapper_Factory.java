/*
 * Provides ItemResponseMapper objects, one of the two inputs of FiscalsItemResponceMapper. get
 * builds a new mapper, and create shares one factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class ItemResponseMapper_Factory implements Factory<ItemResponseMapper> {
  @Override
  public ItemResponseMapper get() {
    return newInstance();
  }

  public static ItemResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemResponseMapper newInstance() {
    return new ItemResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created on first access to the holder.
     */
    private static final ItemResponseMapper_Factory INSTANCE = new ItemResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
