/*
 * Dagger factory for EyeForAnEyeRemoteSource that builds the source through its constructor with
 * an EyeForAnEyeApi and then sets its Context through the FishkaApiDataSource members injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.EyeForAnEyeApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EyeForAnEyeRemoteSource_Factory implements Factory<EyeForAnEyeRemoteSource> {
  private final Provider<EyeForAnEyeApi> apiProvider;

  private final Provider<Context> contextProvider;

  public EyeForAnEyeRemoteSource_Factory(Provider<EyeForAnEyeApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EyeForAnEyeRemoteSource get() {
    // The context is injected only after construction, so the constructor cannot rely on it; a
    // source made by calling newInstance alone has no context set.
    EyeForAnEyeRemoteSource instance = newInstance(apiProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static EyeForAnEyeRemoteSource_Factory create(Provider<EyeForAnEyeApi> apiProvider,
      Provider<Context> contextProvider) {
    return new EyeForAnEyeRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * Each call constructs a new source; the caller is responsible for any later injection.
   */
  public static EyeForAnEyeRemoteSource newInstance(EyeForAnEyeApi api) {
    return new EyeForAnEyeRemoteSource(api);
  }
}
