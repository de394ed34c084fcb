/*
 * Supplies OkkoDriverCrossSaleRemoteSource for Dagger: get() constructs it from the
 * OkkoDriverCrossSaleApi and then injects the Context through the FishkaApiDataSource member
 * injector. The providers are held from create() or the constructor and first resolved inside
 * get(), which makes a new instance on every call.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.OkkoDriverCrossSaleApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverCrossSaleRemoteSource_Factory implements Factory<OkkoDriverCrossSaleRemoteSource> {
  private final Provider<OkkoDriverCrossSaleApi> apiProvider;

  private final Provider<Context> contextProvider;

  public OkkoDriverCrossSaleRemoteSource_Factory(Provider<OkkoDriverCrossSaleApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkkoDriverCrossSaleRemoteSource get() {
    OkkoDriverCrossSaleRemoteSource instance = newInstance(apiProvider.get());
    // Comes after construction, so the Context is absent while the constructor runs.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OkkoDriverCrossSaleRemoteSource_Factory create(
      Provider<OkkoDriverCrossSaleApi> apiProvider, Provider<Context> contextProvider) {
    return new OkkoDriverCrossSaleRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * Constructor only, with no Context injection.
   */
  public static OkkoDriverCrossSaleRemoteSource newInstance(OkkoDriverCrossSaleApi api) {
    return new OkkoDriverCrossSaleRemoteSource(api);
  }
}
