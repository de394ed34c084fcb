/*
 * Lets Dagger set the Context on a FriendsApiDataSource. The stored provider yields the Context,
 * and FishkaApiDataSource_MembersInjector.injectContext assigns it to the instance.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsApiDataSource_MembersInjector implements MembersInjector<FriendsApiDataSource> {
  private final Provider<Context> contextProvider;

  public FriendsApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FriendsApiDataSource> create(Provider<Context> contextProvider) {
    return new FriendsApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FriendsApiDataSource instance) {
    // One provider lookup happens per injection, and this injector assigns nothing besides the
    // Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
