/*
 * Dagger members injector for OkkoDriverRemoteSource that supplies just the Context inherited from
 * FishkaApiDataSource, using that base class's static injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OkkoDriverRemoteSource_MembersInjector implements MembersInjector<OkkoDriverRemoteSource> {
  /**
   * get runs on this provider each time injectMembers is called.
   */
  private final Provider<Context> contextProvider;

  public OkkoDriverRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OkkoDriverRemoteSource> create(Provider<Context> contextProvider) {
    return new OkkoDriverRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OkkoDriverRemoteSource instance) {
    // Sets only the inherited field on an object that has already been constructed.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
