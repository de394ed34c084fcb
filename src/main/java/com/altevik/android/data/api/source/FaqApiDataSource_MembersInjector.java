/*
 * Lets Dagger inject the Context into a FaqApiDataSource. A single stored provider supplies the
 * Context, and the shared injectContext routine of FishkaApiDataSource_MembersInjector applies it.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqApiDataSource_MembersInjector implements MembersInjector<FaqApiDataSource> {
  private final Provider<Context> contextProvider;

  public FaqApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FaqApiDataSource> create(Provider<Context> contextProvider) {
    return new FaqApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FaqApiDataSource instance) {
    // The provider is consulted on every injection, and the Context is the only member this
    // injector sets on the instance.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
