/*
 * Dagger factory for RewardMarkerAndTagsMapper: a single shared factory comes from create(), held
 * in a nested class so it is built on first use, and get() constructs a new mapper each time.
 */
package com.altevik.android.data.entity.mapper.reward;

import dagger.internal.Factory;

public final class RewardMarkerAndTagsMapper_Factory implements Factory<RewardMarkerAndTagsMapper> {
  @Override
  public RewardMarkerAndTagsMapper get() {
    return newInstance();
  }

  public static RewardMarkerAndTagsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardMarkerAndTagsMapper newInstance() {
    return new RewardMarkerAndTagsMapper();
  }

  private static final class InstanceHolder {
    private static final RewardMarkerAndTagsMapper_Factory INSTANCE = new RewardMarkerAndTagsMapper_Factory();
  }
}
