/*
 * Supplies CharityCounterInfoEntityDataMapper instances to Dagger through its Factory interface.
 */
package com.altevik.android.data.entity.mapper.charity;

import dagger.internal.Factory;

public final class CharityCounterInfoEntityDataMapper_Factory implements Factory<CharityCounterInfoEntityDataMapper> {
  /**
   * The factory holds no state, so one shared object serves every caller and create() returns it.
   */
  private static final CharityCounterInfoEntityDataMapper_Factory INSTANCE = new CharityCounterInfoEntityDataMapper_Factory();

  @Override
  public CharityCounterInfoEntityDataMapper get() {
    // Each call builds a new mapper; nothing is cached between calls.
    return new CharityCounterInfoEntityDataMapper();
  }

  public static CharityCounterInfoEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CharityCounterInfoEntityDataMapper newCharityCounterInfoEntityDataMapper() {
    return new CharityCounterInfoEntityDataMapper();
  }
}
