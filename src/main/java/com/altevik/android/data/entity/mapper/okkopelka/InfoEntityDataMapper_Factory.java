/*
 * Supplies InfoEntityDataMapper instances to Dagger. get() builds a new mapper on every call,
 * while create() always returns the one shared factory object.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class InfoEntityDataMapper_Factory implements Factory<InfoEntityDataMapper> {
  @Override
  public InfoEntityDataMapper get() {
    return newInstance();
  }

  public static InfoEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoEntityDataMapper newInstance() {
    return new InfoEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Because this sits in a nested holder class, the JVM creates the factory only when create()
     * first reads it, and class initialization makes that first use thread-safe.
     */
    private static final InfoEntityDataMapper_Factory INSTANCE = new InfoEntityDataMapper_Factory();
  }
}
