/*
 * Dagger factory for the sections mapper. It shares one factory instance but returns a newly
 * constructed mapper from every get.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class SectionsEntityDataMapper_Factory implements Factory<SectionsEntityDataMapper> {
  @Override
  public SectionsEntityDataMapper get() {
    return newInstance();
  }

  public static SectionsEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionsEntityDataMapper newInstance() {
    return new SectionsEntityDataMapper();
  }

  /**
   * The holder defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final SectionsEntityDataMapper_Factory INSTANCE = new SectionsEntityDataMapper_Factory();
  }
}
