/*
 * Supplies AdditionalFuelDiscountDataMapper objects through Dagger's Factory interface: get builds
 * a fresh mapper on each call, while create returns one factory shared by all callers.
 */
package com.altevik.android.data.entity.mapper.offer.fuel;

import dagger.internal.Factory;

public final class AdditionalFuelDiscountDataMapper_Factory implements Factory<AdditionalFuelDiscountDataMapper> {
  @Override
  public AdditionalFuelDiscountDataMapper get() {
    return newInstance();
  }

  public static AdditionalFuelDiscountDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalFuelDiscountDataMapper newInstance() {
    return new AdditionalFuelDiscountDataMapper();
  }

  /**
   * The JVM initializes this holder only on first access, so the shared factory is built lazily
   * and once, even when several threads call create.
   */
  public static final class InstanceHolder {
    private static final AdditionalFuelDiscountDataMapper_Factory INSTANCE = new AdditionalFuelDiscountDataMapper_Factory();

    private InstanceHolder() {}
  }
}
