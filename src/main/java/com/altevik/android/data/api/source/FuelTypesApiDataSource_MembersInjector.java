/*
 * Lets Dagger fill in the Context of a FuelTypesApiDataSource. It keeps one Context provider and
 * passes its value to the shared injectContext method of FishkaApiDataSource_MembersInjector.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelTypesApiDataSource_MembersInjector implements MembersInjector<FuelTypesApiDataSource> {
  private final Provider<Context> contextProvider;

  public FuelTypesApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FuelTypesApiDataSource> create(Provider<Context> contextProvider) {
    return new FuelTypesApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FuelTypesApiDataSource instance) {
    // The Context is fetched at injection time for each instance, and it is the only member this
    // injector sets.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
