/*
 * Supplies OrderViewModelMapper. One shared factory comes from create, and each get returns a new
 * mapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class OrderViewModelMapper_Factory implements Factory<OrderViewModelMapper> {
  @Override
  public OrderViewModelMapper get() {
    return newInstance();
  }

  public static OrderViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderViewModelMapper newInstance() {
    return new OrderViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final OrderViewModelMapper_Factory INSTANCE = new OrderViewModelMapper_Factory();
  }
}
