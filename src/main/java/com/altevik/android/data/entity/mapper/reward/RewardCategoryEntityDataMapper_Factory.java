/*
 * Supplies RewardCategoryEntityDataMapper for injection; since the mapper's constructor takes no
 * arguments, one shared factory from create() is enough, and each get() builds a fresh mapper.
 */
package com.altevik.android.data.entity.mapper.reward;

import dagger.internal.Factory;

public final class RewardCategoryEntityDataMapper_Factory implements Factory<RewardCategoryEntityDataMapper> {
  @Override
  public RewardCategoryEntityDataMapper get() {
    return newInstance();
  }

  public static RewardCategoryEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardCategoryEntityDataMapper newInstance() {
    return new RewardCategoryEntityDataMapper();
  }

  /**
   * Lazily holds the single factory returned by create().
   */
  private static final class InstanceHolder {
    private static final RewardCategoryEntityDataMapper_Factory INSTANCE = new RewardCategoryEntityDataMapper_Factory();
  }
}
