/*
 * Provides RewardEntityDataMapper for Dagger; create() returns a single lazily built factory, and
 * every get() or newInstance() call returns a newly constructed mapper, since the mapper takes no
 * dependencies.
 */
package com.altevik.android.data.entity.mapper.reward;

import dagger.internal.Factory;

public final class RewardEntityDataMapper_Factory implements Factory<RewardEntityDataMapper> {
  @Override
  public RewardEntityDataMapper get() {
    return newInstance();
  }

  public static RewardEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardEntityDataMapper newInstance() {
    return new RewardEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RewardEntityDataMapper_Factory INSTANCE = new RewardEntityDataMapper_Factory();
  }
}
