/*
 * Lets Dagger inject the Context into a ProfileApiDataSource. It holds a single Context provider
 * and delegates the assignment to the shared FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileApiDataSource_MembersInjector implements MembersInjector<ProfileApiDataSource> {
  private final Provider<Context> contextProvider;

  public ProfileApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ProfileApiDataSource> create(Provider<Context> contextProvider) {
    return new ProfileApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ProfileApiDataSource instance) {
    // The Context is obtained at injection time, so its scope in the Dagger graph decides whether
    // instances share one Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
