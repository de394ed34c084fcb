package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the loyalty card mapper. create() returns a single factory held in a lazily
 * loaded nested class, while get() and newInstance() each construct a fresh mapper.
 */
public final class FishkaCardEntityDataMapper_Factory implements Factory<FishkaCardEntityDataMapper> {
  @Override
  public FishkaCardEntityDataMapper get() {
    return newInstance();
  }

  public static FishkaCardEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FishkaCardEntityDataMapper newInstance() {
    return new FishkaCardEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FishkaCardEntityDataMapper_Factory INSTANCE = new FishkaCardEntityDataMapper_Factory();
  }
}
