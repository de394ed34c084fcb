/*
 * Dagger factory for the target mapper. get() and newInstance() return a new mapper every time,
 * and create() returns the same factory.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class TargetViewModelMapper_Factory implements Factory<TargetViewModelMapper> {
  @Override
  public TargetViewModelMapper get() {
    return newInstance();
  }

  public static TargetViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TargetViewModelMapper newInstance() {
    return new TargetViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * This single factory is created when InstanceHolder is first touched by getInstance().
     */
    private static final TargetViewModelMapper_Factory INSTANCE = new TargetViewModelMapper_Factory();

    public static TargetViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
