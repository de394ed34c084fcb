/*
 * Dagger factory for RewardFilterViewModelMapper; it keeps a Context provider and asks it for a
 * Context on each get, so each mapper gets whatever Context the provider returns at that moment.
 */
package com.altevik.android.presentation.view_model.mapper.reward;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardFilterViewModelMapper_Factory implements Factory<RewardFilterViewModelMapper> {
  private final Provider<Context> contextProvider;

  public RewardFilterViewModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardFilterViewModelMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the no-argument mapper factories, create builds a new factory for each provider.
   */
  public static RewardFilterViewModelMapper_Factory create(Provider<Context> contextProvider) {
    return new RewardFilterViewModelMapper_Factory(contextProvider);
  }

  public static RewardFilterViewModelMapper newInstance(Context context) {
    return new RewardFilterViewModelMapper(context);
  }
}
