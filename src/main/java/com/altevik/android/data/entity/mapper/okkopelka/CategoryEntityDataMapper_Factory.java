/*
 * Lets Dagger obtain CategoryEntityDataMapper objects through the no-argument injected
 * constructor.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class CategoryEntityDataMapper_Factory implements Factory<CategoryEntityDataMapper> {
  @Override
  public CategoryEntityDataMapper get() {
    return newInstance();
  }

  public static CategoryEntityDataMapper_Factory create() {
    // Returns the one factory that the holder class builds lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CategoryEntityDataMapper newInstance() {
    return new CategoryEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final CategoryEntityDataMapper_Factory INSTANCE = new CategoryEntityDataMapper_Factory();
  }
}
