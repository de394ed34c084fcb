/*
 * Builds CouponsResponseMapper objects for Dagger. Each one needs a CouponDataResponseMapper,
 * which the factory fetches from its stored provider. get resolves the provider and calls
 * newInstance, and newInstance calls the constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsResponseMapper_Factory implements Factory<CouponsResponseMapper> {
  private final Provider<CouponDataResponseMapper> couponDataResponseMapperProvider;

  public CouponsResponseMapper_Factory(
      Provider<CouponDataResponseMapper> couponDataResponseMapperProvider) {
    this.couponDataResponseMapperProvider = couponDataResponseMapperProvider;
  }

  @Override
  public CouponsResponseMapper get() {
    // A new CouponsResponseMapper is made per call. Whether the coupon data mapper inside it is
    // shared depends on how its provider is bound.
    return newInstance(couponDataResponseMapperProvider.get());
  }

  public static CouponsResponseMapper_Factory create(
      Provider<CouponDataResponseMapper> couponDataResponseMapperProvider) {
    return new CouponsResponseMapper_Factory(couponDataResponseMapperProvider);
  }

  public static CouponsResponseMapper newInstance(
      CouponDataResponseMapper couponDataResponseMapper) {
    return new CouponsResponseMapper(couponDataResponseMapper);
  }
}
