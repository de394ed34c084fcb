/*
 * Dagger factory for the point schema mapper. Each get() or newInstance() call constructs a new
 * mapper, while create() reuses one factory instance.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PointSchemaViewModelMapper_Factory
        implements Factory<PointSchemaViewModelMapper> {
  @Override
  public PointSchemaViewModelMapper get() {
    return newInstance();
  }

  public static PointSchemaViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PointSchemaViewModelMapper newInstance() {
    return new PointSchemaViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Java class initialisation builds this instance once, the first time the holder class is
     * accessed.
     */
    private static final PointSchemaViewModelMapper_Factory INSTANCE = new PointSchemaViewModelMapper_Factory();

    public static PointSchemaViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
