/*
 * Supplies OfferRemoteSource for Dagger by building it from a NewOfferApi and then injecting the
 * Context through the FishkaApiDataSource member injector. Each get() call resolves both providers
 * and returns a new instance.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.NewOfferApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRemoteSource_Factory implements Factory<OfferRemoteSource> {
  private final Provider<NewOfferApi> apiProvider;

  private final Provider<Context> contextProvider;

  public OfferRemoteSource_Factory(Provider<NewOfferApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferRemoteSource get() {
    OfferRemoteSource instance = newInstance(apiProvider.get());
    // Set after the constructor returns, so the constructor cannot rely on this Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OfferRemoteSource_Factory create(Provider<NewOfferApi> apiProvider,
      Provider<Context> contextProvider) {
    return new OfferRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * Builds without that injection, so this factory leaves the Context unset.
   */
  public static OfferRemoteSource newInstance(NewOfferApi api) {
    return new OfferRemoteSource(api);
  }
}
