/*
 * Dagger factory for the discount card mapper. create() hands out one shared factory instance.
 * get() and newInstance() build a new mapper on every call, since the mapper takes no
 * dependencies.
 */
package com.altevik.android.presentation.view_model.mapper.discount_card;

import dagger.internal.Factory;

public final class DiscountCardViewModelMapper_Factory implements Factory<DiscountCardViewModelMapper> {
  @Override
  public DiscountCardViewModelMapper get() {
    return newInstance();
  }

  public static DiscountCardViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DiscountCardViewModelMapper newInstance() {
    return new DiscountCardViewModelMapper();
  }

  /**
   * Holder whose static INSTANCE is built when the class is first initialised, so the single
   * factory is created lazily on the first getInstance() call.
   */
  public abstract static class InstanceHolder {
    private static final DiscountCardViewModelMapper_Factory INSTANCE = new DiscountCardViewModelMapper_Factory();

    public static DiscountCardViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
