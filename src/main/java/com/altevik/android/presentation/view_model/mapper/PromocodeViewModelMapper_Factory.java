/*
 * Supplies PromocodeViewModelMapper instances for Dagger. get builds a new mapper on every call,
 * while create always returns one shared factory.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PromocodeViewModelMapper_Factory implements Factory<PromocodeViewModelMapper> {
  @Override
  public PromocodeViewModelMapper get() {
    return newInstance();
  }

  public static PromocodeViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromocodeViewModelMapper newInstance() {
    return new PromocodeViewModelMapper();
  }

  /**
   * The factory instance is built only when this holder class is first touched, which happens on
   * the first create call.
   */
  public abstract static class InstanceHolder {
    private static final PromocodeViewModelMapper_Factory INSTANCE = new PromocodeViewModelMapper_Factory();
  }
}
