/*
 * Dagger factory for the term mapper. The one shared factory returns a brand-new mapper from each
 * get call.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class TermEntityDataMapper_Factory implements Factory<TermEntityDataMapper> {
  @Override
  public TermEntityDataMapper get() {
    return newInstance();
  }

  public static TermEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermEntityDataMapper newInstance() {
    return new TermEntityDataMapper();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final TermEntityDataMapper_Factory INSTANCE = new TermEntityDataMapper_Factory();
  }
}
