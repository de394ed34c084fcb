/*
 * Lets Dagger finish building an AdmitadApiDataSource by setting its Context. It keeps a Context
 * provider and passes its value to the shared injectContext routine of
 * FishkaApiDataSource_MembersInjector.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdmitadApiDataSource_MembersInjector implements MembersInjector<AdmitadApiDataSource> {
  private final Provider<Context> contextProvider;

  public AdmitadApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AdmitadApiDataSource> create(Provider<Context> contextProvider) {
    return new AdmitadApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AdmitadApiDataSource instance) {
    // The provider is asked again on each injection, so whether instances share one Context
    // depends on how the Context binding is scoped.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
