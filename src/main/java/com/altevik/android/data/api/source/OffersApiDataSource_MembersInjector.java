/*
 * Lets Dagger set the Context on an OffersApiDataSource. The stored provider supplies the Context,
 * and the shared injectContext routine of FishkaApiDataSource_MembersInjector applies it.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersApiDataSource_MembersInjector implements MembersInjector<OffersApiDataSource> {
  private final Provider<Context> contextProvider;

  public OffersApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OffersApiDataSource> create(Provider<Context> contextProvider) {
    return new OffersApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OffersApiDataSource instance) {
    // The provider is queried on every call, and the Context is the only member this injector
    // sets.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
