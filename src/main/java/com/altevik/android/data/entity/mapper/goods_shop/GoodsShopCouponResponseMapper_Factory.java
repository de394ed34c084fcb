/*
 * Supplies GoodsShopCouponResponseMapper instances for Dagger. Because the mapper takes no
 * dependencies, create returns one shared factory held lazily in InstanceHolder, while get and
 * newInstance build a new mapper on each call.
 */
package com.altevik.android.data.entity.mapper.goods_shop;

import dagger.internal.Factory;

@SuppressWarnings("KotlinInternalInJava")
public final class GoodsShopCouponResponseMapper_Factory implements Factory<GoodsShopCouponResponseMapper> {
  @Override
  public GoodsShopCouponResponseMapper get() {
    return newInstance();
  }

  public static GoodsShopCouponResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GoodsShopCouponResponseMapper newInstance() {
    return new GoodsShopCouponResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so the single factory is created lazily and
     * without explicit locking under JVM class-initialization rules.
     */
    private static final GoodsShopCouponResponseMapper_Factory INSTANCE = new GoodsShopCouponResponseMapper_Factory();

    private InstanceHolder() {}

    public static GoodsShopCouponResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
