/*
 * Lets Dagger set the Context on a PromocodeApiDataSource. The stored provider supplies the
 * Context, and the common injectContext method of FishkaApiDataSource_MembersInjector writes it.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromocodeApiDataSource_MembersInjector implements MembersInjector<PromocodeApiDataSource> {
  private final Provider<Context> contextProvider;

  public PromocodeApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PromocodeApiDataSource> create(Provider<Context> contextProvider) {
    return new PromocodeApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PromocodeApiDataSource instance) {
    // The provider is called on every injection rather than cached here, so each instance gets
    // whatever the Context binding currently yields.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
