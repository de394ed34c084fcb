/*
 * Builds GoodsShopResponseMapper instances for Dagger, injecting a GoodsShopCategoryResponseMapper
 * obtained from a provider. With the category and coupon factories it forms a chain: the response
 * mapper needs a category mapper, which in turn needs a coupon mapper. Calling get here therefore
 * resolves the whole chain through the providers.
 */
package com.altevik.android.data.entity.mapper.goods_shop;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class GoodsShopResponseMapper_Factory implements Factory<GoodsShopResponseMapper> {
  private final Provider<GoodsShopCategoryResponseMapper> goodsShopCategoryResponseMapperProvider;

  public GoodsShopResponseMapper_Factory(
      Provider<GoodsShopCategoryResponseMapper> goodsShopCategoryResponseMapperProvider) {
    this.goodsShopCategoryResponseMapperProvider = goodsShopCategoryResponseMapperProvider;
  }

  @Override
  public GoodsShopResponseMapper get() {
    // The provider is asked anew on each call, so any reuse of the category mapper comes from the
    // provider, not from this factory.
    return newInstance(goodsShopCategoryResponseMapperProvider.get());
  }

  public static GoodsShopResponseMapper_Factory create(
      Provider<GoodsShopCategoryResponseMapper> goodsShopCategoryResponseMapperProvider) {
    return new GoodsShopResponseMapper_Factory(goodsShopCategoryResponseMapperProvider);
  }

  public static GoodsShopResponseMapper newInstance(
      GoodsShopCategoryResponseMapper goodsShopCategoryResponseMapper) {
    return new GoodsShopResponseMapper(goodsShopCategoryResponseMapper);
  }
}
