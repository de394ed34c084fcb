/*
 * Supplies PointsEntityDataMapper to Dagger. get() makes a new mapper each time, and create()
 * returns one shared, dependency-free factory.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class PointsEntityDataMapper_Factory implements Factory<PointsEntityDataMapper> {
  @Override
  public PointsEntityDataMapper get() {
    return newInstance();
  }

  public static PointsEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsEntityDataMapper newInstance() {
    return new PointsEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on the first create() call through holder-class initialization, which the JVM
     * performs only once.
     */
    private static final PointsEntityDataMapper_Factory INSTANCE = new PointsEntityDataMapper_Factory();
  }
}
