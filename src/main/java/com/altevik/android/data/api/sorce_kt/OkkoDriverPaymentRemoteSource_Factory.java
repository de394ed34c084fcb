/*
 * Supplies OkkoDriverPaymentRemoteSource for Dagger by building it from an OkkoDriverPaymentApi
 * and then setting its Context via the FishkaApiDataSource member injector. Nothing is resolved
 * when the factory is made; each get() asks both providers once and returns a new instance.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.OkkoDriverPaymentApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverPaymentRemoteSource_Factory implements Factory<OkkoDriverPaymentRemoteSource> {
  private final Provider<OkkoDriverPaymentApi> apiProvider;

  private final Provider<Context> contextProvider;

  public OkkoDriverPaymentRemoteSource_Factory(Provider<OkkoDriverPaymentApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkkoDriverPaymentRemoteSource get() {
    OkkoDriverPaymentRemoteSource instance = newInstance(apiProvider.get());
    // Must follow construction, so the constructor runs before this Context is set.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OkkoDriverPaymentRemoteSource_Factory create(
      Provider<OkkoDriverPaymentApi> apiProvider, Provider<Context> contextProvider) {
    return new OkkoDriverPaymentRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * An instance from here gets no Context from this factory.
   */
  public static OkkoDriverPaymentRemoteSource newInstance(OkkoDriverPaymentApi api) {
    return new OkkoDriverPaymentRemoteSource(api);
  }
}
