/*
 * Dagger members injector for AuthV2RemoteSource that fills only the Context inherited from
 * FishkaApiDataSource, passing it to that base class's injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthV2RemoteSource_MembersInjector implements MembersInjector<AuthV2RemoteSource> {
  /**
   * Read on each injectMembers call, not when the injector is built.
   */
  private final Provider<Context> contextProvider;

  public AuthV2RemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AuthV2RemoteSource> create(Provider<Context> contextProvider) {
    return new AuthV2RemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AuthV2RemoteSource instance) {
    // Runs on an already constructed instance.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
