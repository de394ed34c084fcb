/*
 * Supplies SubPrizeEntityDataMapper to Dagger from providers of the fuel-type and used-coupon
 * mappers. It stores both providers at construction and queries them on each get(), while
 * newInstance() bypasses them entirely.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubPrizeEntityDataMapper_Factory implements Factory<SubPrizeEntityDataMapper> {
  private final Provider<OkkopelkaFuelTypeEntityDataMapper> okkopelkaFuelTypeEntityDataMapperProvider;

  private final Provider<UsedCouponInfoEntityDataMapper> usedCouponInfoEntityDataMapperProvider;

  public SubPrizeEntityDataMapper_Factory(
      Provider<OkkopelkaFuelTypeEntityDataMapper> okkopelkaFuelTypeEntityDataMapperProvider,
      Provider<UsedCouponInfoEntityDataMapper> usedCouponInfoEntityDataMapperProvider) {
    this.okkopelkaFuelTypeEntityDataMapperProvider = okkopelkaFuelTypeEntityDataMapperProvider;
    this.usedCouponInfoEntityDataMapperProvider = usedCouponInfoEntityDataMapperProvider;
  }

  @Override
  public SubPrizeEntityDataMapper get() {
    // The fuel-type provider is asked first, then the used-coupon one, matching the constructor's
    // parameter order. Swapping them would not compile, because the types differ.
    return newInstance(okkopelkaFuelTypeEntityDataMapperProvider.get(), usedCouponInfoEntityDataMapperProvider.get());
  }

  public static SubPrizeEntityDataMapper_Factory create(
      Provider<OkkopelkaFuelTypeEntityDataMapper> okkopelkaFuelTypeEntityDataMapperProvider,
      Provider<UsedCouponInfoEntityDataMapper> usedCouponInfoEntityDataMapperProvider) {
    // No shared instance is cached here, unlike the no-argument factories, because each factory is
    // tied to the providers it was created with.
    return new SubPrizeEntityDataMapper_Factory(okkopelkaFuelTypeEntityDataMapperProvider, usedCouponInfoEntityDataMapperProvider);
  }

  public static SubPrizeEntityDataMapper newInstance(
      OkkopelkaFuelTypeEntityDataMapper okkopelkaFuelTypeEntityDataMapper,
      UsedCouponInfoEntityDataMapper usedCouponInfoEntityDataMapper) {
    return new SubPrizeEntityDataMapper(okkopelkaFuelTypeEntityDataMapper, usedCouponInfoEntityDataMapper);
  }
}
