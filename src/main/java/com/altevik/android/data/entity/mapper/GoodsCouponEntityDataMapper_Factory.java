package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the goods coupon categories mapper. create() returns a single shared factory
 * from a lazily loaded holder class, while get() and newInstance() construct a new mapper on every
 * call.
 */
public final class GoodsCouponEntityDataMapper_Factory implements Factory<GoodsCouponEntityDataMapper> {
  @Override
  public GoodsCouponEntityDataMapper get() {
    return newInstance();
  }

  public static GoodsCouponEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsCouponEntityDataMapper newInstance() {
    return new GoodsCouponEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final GoodsCouponEntityDataMapper_Factory INSTANCE = new GoodsCouponEntityDataMapper_Factory();
  }
}
