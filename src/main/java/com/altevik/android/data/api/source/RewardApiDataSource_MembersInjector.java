/*
 * Lets Dagger set the Context on a RewardApiDataSource. The stored provider yields the Context,
 * and FishkaApiDataSource_MembersInjector.injectContext assigns it.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardApiDataSource_MembersInjector implements MembersInjector<RewardApiDataSource> {
  private final Provider<Context> contextProvider;

  public RewardApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RewardApiDataSource> create(Provider<Context> contextProvider) {
    return new RewardApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(RewardApiDataSource instance) {
    // The provider is read on each call, so the Context binding's scope decides whether instances
    // share one Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
