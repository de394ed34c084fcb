/*
 * Supplies RewardOrderResponseEntityDataMapper to Dagger with no dependencies to resolve: create()
 * returns the one factory kept in InstanceHolder, and get() simply forwards to newInstance(),
 * building a new mapper per request.
 */
package com.altevik.android.data.entity.mapper.reward;

import dagger.internal.Factory;

public final class RewardOrderResponseEntityDataMapper_Factory implements Factory<RewardOrderResponseEntityDataMapper> {
  @Override
  public RewardOrderResponseEntityDataMapper get() {
    return newInstance();
  }

  public static RewardOrderResponseEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardOrderResponseEntityDataMapper newInstance() {
    return new RewardOrderResponseEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RewardOrderResponseEntityDataMapper_Factory INSTANCE = new RewardOrderResponseEntityDataMapper_Factory();
  }
}
