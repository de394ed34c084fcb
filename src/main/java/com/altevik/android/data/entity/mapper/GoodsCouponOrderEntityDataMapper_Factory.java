package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the goods coupon order mapper. create() returns one factory kept in a lazily
 * loaded holder class, while get() delegates to newInstance(), which makes a separate mapper for
 * every call.
 */
public final class GoodsCouponOrderEntityDataMapper_Factory implements Factory<GoodsCouponOrderEntityDataMapper> {
  @Override
  public GoodsCouponOrderEntityDataMapper get() {
    return newInstance();
  }

  public static GoodsCouponOrderEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsCouponOrderEntityDataMapper newInstance() {
    return new GoodsCouponOrderEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final GoodsCouponOrderEntityDataMapper_Factory INSTANCE = new GoodsCouponOrderEntityDataMapper_Factory();
  }
}
