package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the goods coupon info mapper. create() always returns the same factory from a
 * nested holder that loads lazily, and get() and newInstance() each return a freshly built mapper.
 */
public final class GoodsCouponInfoEntityDataMapper_Factory implements Factory<GoodsCouponInfoEntityDataMapper> {
  @Override
  public GoodsCouponInfoEntityDataMapper get() {
    return newInstance();
  }

  public static GoodsCouponInfoEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsCouponInfoEntityDataMapper newInstance() {
    return new GoodsCouponInfoEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final GoodsCouponInfoEntityDataMapper_Factory INSTANCE = new GoodsCouponInfoEntityDataMapper_Factory();
  }
}
