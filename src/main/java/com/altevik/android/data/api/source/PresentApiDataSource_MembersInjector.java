/*
 * Lets Dagger set the Context on a PresentApiDataSource. The stored provider yields the Context,
 * and FishkaApiDataSource_MembersInjector.injectContext assigns it to the instance.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentApiDataSource_MembersInjector implements MembersInjector<PresentApiDataSource> {
  private final Provider<Context> contextProvider;

  public PresentApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PresentApiDataSource> create(Provider<Context> contextProvider) {
    return new PresentApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PresentApiDataSource instance) {
    // Each injection makes its own provider call, and this injector writes nothing on the instance
    // besides the Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
