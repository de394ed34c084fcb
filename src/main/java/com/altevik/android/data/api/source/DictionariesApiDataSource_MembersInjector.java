/*
 * Lets Dagger set the Context on a DictionariesApiDataSource. The stored provider supplies the
 * Context, and FishkaApiDataSource_MembersInjector.injectContext writes it into the instance.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionariesApiDataSource_MembersInjector implements MembersInjector<DictionariesApiDataSource> {
  private final Provider<Context> contextProvider;

  public DictionariesApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DictionariesApiDataSource> create(Provider<Context> contextProvider) {
    return new DictionariesApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DictionariesApiDataSource instance) {
    // Each call asks the provider again, so repeated injections get whatever the Context binding
    // yields, shared or not, according to its scope.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
