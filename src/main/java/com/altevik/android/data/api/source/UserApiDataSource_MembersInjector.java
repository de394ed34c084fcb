/*
 * Lets Dagger fill in the Context of a UserApiDataSource. It keeps one Context provider and passes
 * its value to the common FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserApiDataSource_MembersInjector implements MembersInjector<UserApiDataSource> {
  private final Provider<Context> contextProvider;

  public UserApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UserApiDataSource> create(Provider<Context> contextProvider) {
    return new UserApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(UserApiDataSource instance) {
    // One provider call happens per instance, and the Context is the only member this injector
    // sets.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
