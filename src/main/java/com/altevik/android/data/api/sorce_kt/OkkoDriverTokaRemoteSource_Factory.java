/*
 * Supplies OkkoDriverTokaRemoteSource for Dagger by constructing it from an OkkoDriverTokaApi and
 * then injecting the Context through the FishkaApiDataSource member injector. create() and the
 * constructor only store the providers, and each get() resolves them again to return a new
 * instance.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.OkkoDriverTokaApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverTokaRemoteSource_Factory implements Factory<OkkoDriverTokaRemoteSource> {
  private final Provider<OkkoDriverTokaApi> apiProvider;

  private final Provider<Context> contextProvider;

  public OkkoDriverTokaRemoteSource_Factory(Provider<OkkoDriverTokaApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkkoDriverTokaRemoteSource get() {
    OkkoDriverTokaRemoteSource instance = newInstance(apiProvider.get());
    // Follows construction, so the constructor runs without this Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OkkoDriverTokaRemoteSource_Factory create(Provider<OkkoDriverTokaApi> apiProvider,
      Provider<Context> contextProvider) {
    return new OkkoDriverTokaRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * This factory leaves the Context unset on this path.
   */
  public static OkkoDriverTokaRemoteSource newInstance(OkkoDriverTokaApi api) {
    return new OkkoDriverTokaRemoteSource(api);
  }
}
