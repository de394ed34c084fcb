/*
 * Builds GoodsShopCategoryResponseMapper instances for Dagger, each wired with a
 * GoodsShopCouponResponseMapper taken from the supplied provider. create wraps a provider in a new
 * factory, and get asks that provider for the dependency and passes it to newInstance, the single
 * place where the mapper's constructor is called.
 */
package com.altevik.android.data.entity.mapper.goods_shop;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class GoodsShopCategoryResponseMapper_Factory implements Factory<GoodsShopCategoryResponseMapper> {
  /**
   * Kept for the factory's lifetime and queried on every get, so whether the coupon mapper is
   * shared depends on the provider's own scoping.
   */
  private final Provider<GoodsShopCouponResponseMapper> goodsShopCouponResponseMapperProvider;

  public GoodsShopCategoryResponseMapper_Factory(
      Provider<GoodsShopCouponResponseMapper> goodsShopCouponResponseMapperProvider) {
    this.goodsShopCouponResponseMapperProvider = goodsShopCouponResponseMapperProvider;
  }

  @Override
  public GoodsShopCategoryResponseMapper get() {
    return newInstance(goodsShopCouponResponseMapperProvider.get());
  }

  public static GoodsShopCategoryResponseMapper_Factory create(
      Provider<GoodsShopCouponResponseMapper> goodsShopCouponResponseMapperProvider) {
    return new GoodsShopCategoryResponseMapper_Factory(goodsShopCouponResponseMapperProvider);
  }

  public static GoodsShopCategoryResponseMapper newInstance(
      GoodsShopCouponResponseMapper goodsShopCouponResponseMapper) {
    return new GoodsShopCategoryResponseMapper(goodsShopCouponResponseMapper);
  }
}
