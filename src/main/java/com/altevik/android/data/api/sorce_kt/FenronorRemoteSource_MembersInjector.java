package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for FenronorRemoteSource. It only fills the Context declared on
 * FishkaApiDataSource, resolving the provider on every injectMembers call.
 */
public final class FenronorRemoteSource_MembersInjector implements MembersInjector<FenronorRemoteSource> {
  private final Provider<Context> contextProvider;

  public FenronorRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FenronorRemoteSource> create(Provider<Context> contextProvider) {
    return new FenronorRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FenronorRemoteSource instance) {
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
