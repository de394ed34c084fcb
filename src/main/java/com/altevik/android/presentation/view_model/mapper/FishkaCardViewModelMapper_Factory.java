/*
 * Factory for a mapper with no dependencies. create hands out one shared factory, and each get
 * call returns a new mapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class FishkaCardViewModelMapper_Factory implements Factory<FishkaCardViewModelMapper> {
  @Override
  public FishkaCardViewModelMapper get() {
    return newInstance();
  }

  public static FishkaCardViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FishkaCardViewModelMapper newInstance() {
    return new FishkaCardViewModelMapper();
  }

  /**
   * Initialized on first access to INSTANCE, so the shared factory is created once and only when
   * needed.
   */
  private static final class InstanceHolder {
    private static final FishkaCardViewModelMapper_Factory INSTANCE = new FishkaCardViewModelMapper_Factory();
  }
}
