/*
 * Supplies InfoMessagesRemoteSource for Dagger: get() builds it from the InfoMessagesApi, then
 * sets its Context via the FishkaApiDataSource member injector. create() only wraps the two
 * providers, so nothing is resolved until get(), and each get() yields a new instance.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.InfoMessagesApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMessagesRemoteSource_Factory implements Factory<InfoMessagesRemoteSource> {
  private final Provider<InfoMessagesApi> apiProvider;

  private final Provider<Context> contextProvider;

  public InfoMessagesRemoteSource_Factory(Provider<InfoMessagesApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoMessagesRemoteSource get() {
    InfoMessagesRemoteSource instance = newInstance(apiProvider.get());
    // Injection comes after construction, so the Context is not yet set while the constructor
    // runs.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static InfoMessagesRemoteSource_Factory create(Provider<InfoMessagesApi> apiProvider,
      Provider<Context> contextProvider) {
    return new InfoMessagesRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * No Context injection happens here.
   */
  public static InfoMessagesRemoteSource newInstance(InfoMessagesApi api) {
    return new InfoMessagesRemoteSource(api);
  }
}
