/*
 * Supplies RewardApiDataSource instances from a RewardService provider and a Context provider, and
 * queries both on each get call. The service is passed to the constructor, and the Context is set
 * afterwards by FishkaApiDataSource_MembersInjector. create only stores the providers in a new
 * factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.RewardService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardApiDataSource_Factory implements Factory<RewardApiDataSource> {
  private final Provider<RewardService> rewardsServiceProvider;

  private final Provider<Context> contextProvider;

  public RewardApiDataSource_Factory(Provider<RewardService> rewardsServiceProvider,
      Provider<Context> contextProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardApiDataSource get() {
    // The Context is injected after the instance exists. Calling newInstance directly gives a data
    // source without a Context.
    RewardApiDataSource instance = newInstance(rewardsServiceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RewardApiDataSource_Factory create(
      Provider<RewardService> rewardsServiceProvider, Provider<Context> contextProvider) {
    return new RewardApiDataSource_Factory(rewardsServiceProvider, contextProvider);
  }

  public static RewardApiDataSource newInstance(RewardService rewardService) {
    return new RewardApiDataSource(rewardService);
  }
}
