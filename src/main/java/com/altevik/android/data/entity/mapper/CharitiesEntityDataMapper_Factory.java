/*
 * Dagger factory for CharitiesEntityDataMapper. get() and newCharitiesEntityDataMapper() each
 * build a new mapper. create() hands out the single shared INSTANCE, because the mapper has no
 * dependencies to supply.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class CharitiesEntityDataMapper_Factory implements Factory<CharitiesEntityDataMapper> {
  private static final CharitiesEntityDataMapper_Factory INSTANCE =
      new CharitiesEntityDataMapper_Factory();

  @Override
  public CharitiesEntityDataMapper get() {
    return new CharitiesEntityDataMapper();
  }

  public static CharitiesEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CharitiesEntityDataMapper newCharitiesEntityDataMapper() {
    return new CharitiesEntityDataMapper();
  }
}
