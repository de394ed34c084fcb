/*
 * Lets Dagger fill in the Context of a FishkaCardApiDataSource. It keeps one Context provider and
 * hands its value to the common FishkaApiDataSource_MembersInjector.injectContext method.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FishkaCardApiDataSource_MembersInjector implements MembersInjector<FishkaCardApiDataSource> {
  private final Provider<Context> contextProvider;

  public FishkaCardApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FishkaCardApiDataSource> create(Provider<Context> contextProvider) {
    return new FishkaCardApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FishkaCardApiDataSource instance) {
    // The Context is looked up fresh for each instance, so its scope in the Dagger graph decides
    // whether instances share one Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
