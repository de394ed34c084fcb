/*
 * Supplies PromoCodesApiDataSource for Dagger: get() builds it from a PromoCodesApi, then injects
 * the Context through the FishkaApiDataSource member injector. Both providers are kept as given
 * and queried on each get(), which returns a new instance every time.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.PromoCodesApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesApiDataSource_Factory implements Factory<PromoCodesApiDataSource> {
  private final Provider<PromoCodesApi> apiProvider;

  private final Provider<Context> contextProvider;

  public PromoCodesApiDataSource_Factory(Provider<PromoCodesApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoCodesApiDataSource get() {
    PromoCodesApiDataSource instance = newInstance(apiProvider.get());
    // Happens after the constructor returns, so the constructor cannot rely on the Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PromoCodesApiDataSource_Factory create(Provider<PromoCodesApi> apiProvider,
      Provider<Context> contextProvider) {
    return new PromoCodesApiDataSource_Factory(apiProvider, contextProvider);
  }

  /**
   * No Context injection happens on this path.
   */
  public static PromoCodesApiDataSource newInstance(PromoCodesApi api) {
    return new PromoCodesApiDataSource(api);
  }
}
