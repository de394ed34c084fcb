/*
 * Lets Dagger inject the Context into a TargetApiDataSource. It holds a Context provider and
 * defers the field write to the shared FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetApiDataSource_MembersInjector implements MembersInjector<TargetApiDataSource> {
  private final Provider<Context> contextProvider;

  public TargetApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TargetApiDataSource> create(Provider<Context> contextProvider) {
    return new TargetApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(TargetApiDataSource instance) {
    // Each injection asks the provider again, and nothing else on the instance is set by this
    // injector.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
