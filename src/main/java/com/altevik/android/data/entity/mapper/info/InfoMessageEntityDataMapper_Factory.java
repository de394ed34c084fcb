/*
 * Supplies InfoMessageEntityDataMapper instances to Dagger through its Factory interface.
 */
package com.altevik.android.data.entity.mapper.info;

import dagger.internal.Factory;

public final class InfoMessageEntityDataMapper_Factory implements Factory<InfoMessageEntityDataMapper> {
  /**
   * The factory holds no state, so create() hands every caller this one object.
   */
  private static final InfoMessageEntityDataMapper_Factory INSTANCE = new InfoMessageEntityDataMapper_Factory();

  @Override
  public InfoMessageEntityDataMapper get() {
    // Every call builds a new, separate mapper.
    return new InfoMessageEntityDataMapper();
  }

  public static InfoMessageEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static InfoMessageEntityDataMapper newInfoMessageEntityDataMapper() {
    return new InfoMessageEntityDataMapper();
  }
}
