package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

/**
 * Factory for a mapper with no dependencies. create returns one shared factory, while get and
 * newInstance construct a new mapper on every call.
 */
public final class GoodsCouponInfoViewModelMapper_Factory implements Factory<GoodsCouponInfoViewModelMapper> {
  @Override
  public GoodsCouponInfoViewModelMapper get() {
    return newInstance();
  }

  public static GoodsCouponInfoViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsCouponInfoViewModelMapper newInstance() {
    return new GoodsCouponInfoViewModelMapper();
  }

  /**
   * This class is initialized the first time create reads INSTANCE, so the shared factory is built
   * once, on first use.
   */
  private static final class InstanceHolder {
    private static final GoodsCouponInfoViewModelMapper_Factory INSTANCE = new GoodsCouponInfoViewModelMapper_Factory();
  }
}
