/*
 * Dependency-free Dagger factory: create() always returns the one factory held by InstanceHolder,
 * so all callers share a single factory object even though its get() builds new mappers.
 */
package com.altevik.android.data.entity.mapper.fenronor;

import dagger.internal.Factory;

/**
 * Dagger factory for a mapper with no dependencies. Every get() returns a new
 * FenronorSegmentBeanMapper.
 */
public final class FenronorSegmentBeanMapper_Factory implements Factory<FenronorSegmentBeanMapper> {
  @Override
  public FenronorSegmentBeanMapper get() {
    return newInstance();
  }

  public static FenronorSegmentBeanMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FenronorSegmentBeanMapper newInstance() {
    return new FenronorSegmentBeanMapper();
  }

  /**
   * The JVM initialises this holder class on first access, so INSTANCE is built only when create()
   * is first called.
   */
  public static final class InstanceHolder {
    private static final FenronorSegmentBeanMapper_Factory INSTANCE =
        new FenronorSegmentBeanMapper_Factory();

    private InstanceHolder() {}

    public static FenronorSegmentBeanMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
