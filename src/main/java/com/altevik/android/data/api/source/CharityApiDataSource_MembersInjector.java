/*
 * Lets Dagger fill in the Context of a CharityApiDataSource. It holds one Context provider and
 * forwards its value to the common injectContext method of FishkaApiDataSource_MembersInjector.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharityApiDataSource_MembersInjector implements MembersInjector<CharityApiDataSource> {
  private final Provider<Context> contextProvider;

  public CharityApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CharityApiDataSource> create(Provider<Context> contextProvider) {
    return new CharityApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CharityApiDataSource instance) {
    // The Context is read from the provider on each call, not cached in this injector, so the
    // binding's scope decides whether it is shared.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
