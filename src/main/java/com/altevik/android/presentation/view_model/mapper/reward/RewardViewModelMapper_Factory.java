/*
 * Dagger factory for RewardViewModelMapper: create hands out one shared factory from the lazily
 * loaded InstanceHolder, and get builds a new mapper on each call.
 */
package com.altevik.android.presentation.view_model.mapper.reward;

import dagger.internal.Factory;

public final class RewardViewModelMapper_Factory implements Factory<RewardViewModelMapper> {
  @Override
  public RewardViewModelMapper get() {
    return newInstance();
  }

  public static RewardViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardViewModelMapper newInstance() {
    return new RewardViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final RewardViewModelMapper_Factory INSTANCE = new RewardViewModelMapper_Factory();
  }
}
