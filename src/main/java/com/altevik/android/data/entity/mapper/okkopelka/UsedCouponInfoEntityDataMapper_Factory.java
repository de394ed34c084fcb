/*
 * Provides UsedCouponInfoEntityDataMapper to Dagger. Since the mapper has no dependencies,
 * create() shares one factory, and get() still builds a new mapper per call.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class UsedCouponInfoEntityDataMapper_Factory implements Factory<UsedCouponInfoEntityDataMapper> {
  @Override
  public UsedCouponInfoEntityDataMapper get() {
    return newInstance();
  }

  public static UsedCouponInfoEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsedCouponInfoEntityDataMapper newInstance() {
    return new UsedCouponInfoEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, lazily, when create() first loads this holder class.
     */
    private static final UsedCouponInfoEntityDataMapper_Factory INSTANCE = new UsedCouponInfoEntityDataMapper_Factory();
  }
}
