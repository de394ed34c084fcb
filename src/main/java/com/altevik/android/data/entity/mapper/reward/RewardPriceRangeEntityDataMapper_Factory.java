/*
 * Dagger factory for RewardPriceRangeEntityDataMapper; because the mapper has a no-argument
 * constructor, create() can return one shared, lazily initialized factory, while get() and
 * newInstance() each construct a separate mapper.
 */
package com.altevik.android.data.entity.mapper.reward;

import dagger.internal.Factory;

public final class RewardPriceRangeEntityDataMapper_Factory implements Factory<RewardPriceRangeEntityDataMapper> {
  @Override
  public RewardPriceRangeEntityDataMapper get() {
    return newInstance();
  }

  public static RewardPriceRangeEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardPriceRangeEntityDataMapper newInstance() {
    return new RewardPriceRangeEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RewardPriceRangeEntityDataMapper_Factory INSTANCE = new RewardPriceRangeEntityDataMapper_Factory();
  }
}
