/*
 * Dagger factory for the points transfer mapper. get() delegates to newInstance(), which returns a
 * new mapper each call, and create() returns a single shared factory.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PointsTransferViewModelMapper_Factory
        implements Factory<PointsTransferViewModelMapper> {
  @Override
  public PointsTransferViewModelMapper get() {
    return newInstance();
  }

  public static PointsTransferViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PointsTransferViewModelMapper newInstance() {
    return new PointsTransferViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Created lazily: the JVM builds it when InstanceHolder is first initialised by getInstance().
     */
    private static final PointsTransferViewModelMapper_Factory INSTANCE = new PointsTransferViewModelMapper_Factory();

    public static PointsTransferViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
