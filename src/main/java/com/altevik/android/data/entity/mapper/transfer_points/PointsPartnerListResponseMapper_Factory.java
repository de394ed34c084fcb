/*
 * Lets Dagger obtain PointsPartnerListResponseMapper objects; every get() builds a new mapper
 * because the mapper needs no dependencies, whereas create() returns one shared factory.
 */
package com.altevik.android.data.entity.mapper.transfer_points;

import dagger.internal.Factory;

public final class PointsPartnerListResponseMapper_Factory implements Factory<PointsPartnerListResponseMapper> {
  @Override
  public PointsPartnerListResponseMapper get() {
    return newInstance();
  }

  public static PointsPartnerListResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PointsPartnerListResponseMapper newInstance() {
    return new PointsPartnerListResponseMapper();
  }

  /**
   * Initializing this holder class creates INSTANCE once, on the first getInstance() call.
   */
  public static final class InstanceHolder {
    private static final PointsPartnerListResponseMapper_Factory INSTANCE = new PointsPartnerListResponseMapper_Factory();

    private InstanceHolder() {}

    public static PointsPartnerListResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
