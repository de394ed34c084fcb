/*
 * Dagger factory for AdditionalFuelDiscountViewModelMapper: get builds a new mapper on every call,
 * while create always returns the one factory object held in InstanceHolder.
 */
package com.altevik.android.presentation.view_model.mapper.offer.fuel;

import dagger.internal.Factory;

public final class AdditionalFuelDiscountViewModelMapper_Factory implements
    Factory<AdditionalFuelDiscountViewModelMapper> {
  @Override
  public AdditionalFuelDiscountViewModelMapper get() {
    return newInstance();
  }

  public static AdditionalFuelDiscountViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalFuelDiscountViewModelMapper newInstance() {
    return new AdditionalFuelDiscountViewModelMapper();
  }

  /**
   * The nested holder class loads only when create first uses it, so the shared factory is built
   * lazily and only once.
   */
  public abstract static class InstanceHolder {
    private static final AdditionalFuelDiscountViewModelMapper_Factory INSTANCE = new AdditionalFuelDiscountViewModelMapper_Factory();
  }
}
