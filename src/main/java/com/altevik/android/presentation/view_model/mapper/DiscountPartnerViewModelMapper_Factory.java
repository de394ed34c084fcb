/*
 * Factory for a mapper with no dependencies. create returns one shared factory, while get and
 * newInstance build a new mapper on every call.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class DiscountPartnerViewModelMapper_Factory implements Factory<DiscountPartnerViewModelMapper> {
  @Override
  public DiscountPartnerViewModelMapper get() {
    return newInstance();
  }

  public static DiscountPartnerViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountPartnerViewModelMapper newInstance() {
    return new DiscountPartnerViewModelMapper();
  }

  /**
   * This class is initialized only when create first reads INSTANCE, and class initialization runs
   * once, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final DiscountPartnerViewModelMapper_Factory INSTANCE = new DiscountPartnerViewModelMapper_Factory();
  }
}
