/*
 * Dagger members injector for OkkoDriverCrossSaleRemoteSource. It fills nothing but the Context
 * from the FishkaApiDataSource base, handing the work to that base class's static injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OkkoDriverCrossSaleRemoteSource_MembersInjector implements MembersInjector<OkkoDriverCrossSaleRemoteSource> {
  /**
   * Each injectMembers call pulls a Context from this provider.
   */
  private final Provider<Context> contextProvider;

  public OkkoDriverCrossSaleRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OkkoDriverCrossSaleRemoteSource> create(
      Provider<Context> contextProvider) {
    return new OkkoDriverCrossSaleRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OkkoDriverCrossSaleRemoteSource instance) {
    // The instance must already exist; this call sets only the inherited Context field.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
