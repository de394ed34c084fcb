/*
 * Provides TransferPointsButtonResponseMapper to Dagger: get() delegates to newInstance(), which
 * builds a new mapper from its empty constructor, and create() returns a single shared factory.
 */
package com.altevik.android.data.entity.mapper.transfer_points;

import dagger.internal.Factory;

public final class TransferPointsButtonResponseMapper_Factory implements Factory<TransferPointsButtonResponseMapper> {
  @Override
  public TransferPointsButtonResponseMapper get() {
    return newInstance();
  }

  /**
   * Repeated calls return the identical factory object from InstanceHolder, but the mappers it
   * produces are still distinct objects.
   */
  public static TransferPointsButtonResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TransferPointsButtonResponseMapper newInstance() {
    return new TransferPointsButtonResponseMapper();
  }

  public static final class InstanceHolder {
    private static final TransferPointsButtonResponseMapper_Factory INSTANCE = new TransferPointsButtonResponseMapper_Factory();

    private InstanceHolder() {}

    public static TransferPointsButtonResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
