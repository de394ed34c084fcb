/*
 * Hands Dagger fresh MonthEntityDataMapper objects through get(), while create() shares a single
 * factory, since the mapper needs no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class MonthEntityDataMapper_Factory implements Factory<MonthEntityDataMapper> {
  @Override
  public MonthEntityDataMapper get() {
    return newInstance();
  }

  public static MonthEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthEntityDataMapper newInstance() {
    return new MonthEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when the holder class first loads on the first create() call; JVM class
     * initialization keeps it to a single instance.
     */
    private static final MonthEntityDataMapper_Factory INSTANCE = new MonthEntityDataMapper_Factory();
  }
}
