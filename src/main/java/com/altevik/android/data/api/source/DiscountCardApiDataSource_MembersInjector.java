/*
 * Lets Dagger set the Context on a DiscountCardApiDataSource. It stores a Context provider and
 * defers the actual field write to the shared FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCardApiDataSource_MembersInjector implements MembersInjector<DiscountCardApiDataSource> {
  private final Provider<Context> contextProvider;

  public DiscountCardApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DiscountCardApiDataSource> create(Provider<Context> contextProvider) {
    return new DiscountCardApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DiscountCardApiDataSource instance) {
    // The Context is obtained from the provider at injection time rather than when the injector is
    // built, so creating the injector early fetches nothing.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
