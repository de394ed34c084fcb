/*
 * Dagger members injector for OkkoDriverTokaRemoteSource. It sets only the Context from the
 * FishkaApiDataSource base class, leaving the field write to that class's static injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OkkoDriverTokaRemoteSource_MembersInjector implements MembersInjector<OkkoDriverTokaRemoteSource> {
  /**
   * A Context is taken from this provider on every injectMembers call.
   */
  private final Provider<Context> contextProvider;

  public OkkoDriverTokaRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OkkoDriverTokaRemoteSource> create(
      Provider<Context> contextProvider) {
    return new OkkoDriverTokaRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OkkoDriverTokaRemoteSource instance) {
    // Needs a constructed instance and touches only the base-class Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
